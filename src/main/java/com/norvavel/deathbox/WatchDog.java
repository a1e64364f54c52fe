package com.norvavel.deathbox;

public class WatchDog {


    /**
     * True only when cardNumber is strictly greater than dealerSize; equal values return false.
     */
    public boolean Check(int cardNumber, int dealerSize) {
        if (cardNumber > dealerSize) {
            return true;

        }
        return false;
    }
}

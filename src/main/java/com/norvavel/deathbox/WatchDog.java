package com.norvavel.deathbox;

public class WatchDog {


    /**
     * True only when cW is strictly greater than cD; equal values return false.
     */
    public boolean Check(int cW, int cD) {
        if (cW > cD) {
            return true;

        }
        return false;
    }
}

/*
 * Holds a counter that starts at 1, goes up by one on each increment, and resets to 1.
 */
package com.norvavel.deathbox;

public class CardNumber {
    private int cardNumber;

    public CardNumber(){
        cardNumber = 1;
    }

    public void incrementCardNumber(){
        this.cardNumber++;
    }

    public void resetCardNumber(){
        cardNumber = 1;
    }

    public int getCardNumber(){
        return this.cardNumber;
    }
}

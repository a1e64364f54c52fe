package com.norvavel.deathbox;

/**
 * One playing card. number is 1..52 as Deck numbers them; cardID is the card's drawable.
 */
public class Card {
    private String suit;
    private String rank;
    private int number;
    private int cardID;

    public Card(String suit, String rank, int number, int cardID) {
        this.suit = suit;
        this.rank = rank;
        this.number = number;
        this.cardID = cardID;
    }

    public String getNameOfCard() {
        return rank + " of " + suit;
    }

    /**
     * 2 for a two up to 14 for an ace, whatever the suit.
     */
    public int getRankInt() {
        return (number - 1) % 13 + 2;
    }

    public int getCardID() {
        return cardID;
    }
}

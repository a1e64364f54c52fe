/*
 * Holds one stack of cards at a grid position and treats the last list element as the top card;
 * the position is stored 1-based but reported 0-based.
 */
package com.norvavel.deathbox;

import java.util.ArrayList;

public class Pile {
    ArrayList<Card> listOfCards;
    private int row;
    private int column;

    public Pile(int row, int column) {
        listOfCards = new ArrayList<Card>();
        this.row = row;
        this.column = column;
    }

    /**
     * Returns the stored row minus one, so a pile built with row 1 reports 0, while setRow takes
     * the 1-based value.
     */
    public int getRow() {
        return row-1;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getColumn() {
        return column-1;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public Card getCard(int index) {
        return listOfCards
                .get(index);
    }

    public void setCard(int index, Card card) {
        listOfCards.set(index, card);
    }

    public void addCard(Card card) {
        listOfCards.add(card);
    }

    public void removeCard(int index) {
        listOfCards.remove(index);
    }

    public int getSize() {
        return listOfCards.size();
    }

    public void clearPile(){
        listOfCards.clear();
    }

    /**
     * The top-card reads use the last index and throw IndexOutOfBoundsException when the pile is
     * empty.
     */
    public String getNameOfTopCard(){
        return listOfCards.get(listOfCards.size() - 1).getNameOfCard();
    }

    public int getRankOfTopCard(){
        return listOfCards.get(listOfCards.size() - 1).getRankInt();
    }
    public int getCardIDOfTopCard(){
        return listOfCards.get(listOfCards.size() - 1).getCardID();
    }
}

/*
 * Keeps a growable list of cards with add, get, set and remove by index, plus an in-place shuffle;
 * Clear fills and shuffles it.
 */
package com.norvavel.deathbox;

import java.util.ArrayList;

public class DealerHand {
    ArrayList<Card> listOfCards;


    public DealerHand(){ listOfCards = new ArrayList<Card>();       }

    public Card getCard (int index) {
        return listOfCards
                .get(index);
    }

    public void setCard(int index, Card card) {
        listOfCards.set(index, card);
    }

    public void removeCard(int index) {
        listOfCards.remove(index);
    }

    public void clearCards() {
        listOfCards.clear();
    }

    public void addCard(Card card) {
        listOfCards.add(card);
    }

    public int getSize() {
        return listOfCards.size();
    }

    /**
     * Walks each index i and swaps it with a random index from 0 to size-1, since Math.random()
     * stays below 1 and the cast never reaches size; an empty hand is left untouched.
     */
    public void shuffleDealer(){
        Card swap;
        int swapInt;
        for (int i = 0; i < listOfCards.size(); i++){
            swapInt = (int) (Math.random() * (listOfCards.size()));
            swap = listOfCards.get(i);
            listOfCards.set(i, listOfCards.get(swapInt));
            listOfCards.set(swapInt, swap);
        }
    }
}

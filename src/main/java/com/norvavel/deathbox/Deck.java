/*
 * Builds the 52-card deck, with one Card for each suit and rank in a fixed number order, then
 * shuffles it in place inside the constructor, so every new Deck starts in random order. After
 * construction, get, set and remove work on the deck by index, and its size drops as cards are
 * removed.
 */
package com.norvavel.deathbox;

import java.util.ArrayList;

public class Deck {

        private ArrayList<Card> listOfCards;


        /**
         * Fills listOfCards with four 13-card blocks in suit order, so the deck holds exactly 52
         * cards before any removal.
         */
        public  Deck(){

            this.listOfCards = new ArrayList<Card>();

            // Card numbers run 1..52, in suit order spade, club, heart, diamond and rank order 2 up
            // to ace. number = suitIndex * 13 + rankIndex + 1, so club 5 is 1 * 13 + 3 + 1 = 17. The
            // numbers go in the third argument here; the fourth, the card's image, is its ID.
            Card spade2 = new Card("spade", "2", 1, R.drawable.s2);
            Card spade3 = new Card("spade", "3", 2, R.drawable.s3);
            Card spade4 = new Card("spade", "4", 3, R.drawable.s4);
            Card spade5 = new Card("spade", "5", 4, R.drawable.s5);
            Card spade6 = new Card("spade", "6", 5, R.drawable.s6);
            Card spade7 = new Card("spade", "7", 6, R.drawable.s7);
            Card spade8 = new Card("spade", "8", 7, R.drawable.s8);
            Card spade9 = new Card("spade", "9", 8, R.drawable.s9);
            Card spade10 = new Card("spade", "10", 9, R.drawable.s10);
            Card spadeJ = new Card("spade", "j", 10, R.drawable.sj);
            Card spadeQ = new Card("spade", "q", 11, R.drawable.sq);
            Card spadeK = new Card("spade", "k", 12, R.drawable.sk);
            Card spadeA = new Card("spade", "a", 13, R.drawable.sa);

            // Cards are added in number order, so before the shuffle index i holds the card with
            // number i + 1.
            listOfCards.add(spade2);
            listOfCards.add(spade3);
            listOfCards.add(spade4);
            listOfCards.add(spade5);
            listOfCards.add(spade6);
            listOfCards.add(spade7);
            listOfCards.add(spade8);
            listOfCards.add(spade9);
            listOfCards.add(spade10);
            listOfCards.add(spadeJ);
            listOfCards.add(spadeQ);
            listOfCards.add(spadeK);
            listOfCards.add(spadeA);

            // Club numbers start one past the last spade: 1 * 13 + 0 + 1 = 14 for the club 2, and
            // 1 * 13 + 12 + 1 = 26 for the club ace.
            Card club2 = new Card("club", "2", 14, R.drawable.c2);
            Card club3 = new Card("club", "3", 15, R.drawable.c3);
            Card club4 = new Card("club", "4", 16, R.drawable.c4);
            Card club5 = new Card("club", "5", 17, R.drawable.c5);
            Card club6 = new Card("club", "6", 18, R.drawable.c6);
            Card club7 = new Card("club", "7", 19, R.drawable.c7);
            Card club8 = new Card("club", "8", 20, R.drawable.c8);
            Card club9 = new Card("club", "9", 21, R.drawable.c9);
            Card club10 = new Card("club", "10", 22, R.drawable.c10);
            Card clubJ = new Card("club", "j", 23, R.drawable.cj);
            Card clubQ = new Card("club", "q", 24, R.drawable.cq);
            Card clubK = new Card("club", "k", 25, R.drawable.ck);
            Card clubA = new Card("club", "a", 26, R.drawable.ca);

            // Clubs land at indices 13 through 25, right after the thirteen spades.
            listOfCards.add(club2);
            listOfCards.add(club3);
            listOfCards.add(club4);
            listOfCards.add(club5);
            listOfCards.add(club6);
            listOfCards.add(club7);
            listOfCards.add(club8);
            listOfCards.add(club9);
            listOfCards.add(club10);
            listOfCards.add(clubJ);
            listOfCards.add(clubQ);
            listOfCards.add(clubK);
            listOfCards.add(clubA);

            // Heart numbers start at 2 * 13 + 1 = 27, and the heart ace is 39.
            Card heart2 = new Card("heart", "2", 27, R.drawable.h2);
            Card heart3 = new Card("heart", "3", 28, R.drawable.h3);
            Card heart4 = new Card("heart", "4", 29, R.drawable.h4);
            Card heart5 = new Card("heart", "5", 30, R.drawable.h5);
            Card heart6 = new Card("heart", "6", 31, R.drawable.h6);
            Card heart7 = new Card("heart", "7", 32, R.drawable.h7);
            Card heart8 = new Card("heart", "8", 33, R.drawable.h8);
            Card heart9 = new Card("heart", "9", 34, R.drawable.h9);
            Card heart10 = new Card("heart", "10", 35, R.drawable.h10);
            Card heartJ = new Card("heart", "j", 36, R.drawable.hj);
            Card heartQ = new Card("heart", "q", 37, R.drawable.hq);
            Card heartK = new Card("heart", "k", 38, R.drawable.hk);
            Card heartA = new Card("heart", "a", 39, R.drawable.ha);

            // Hearts take indices 26 to 38.
            listOfCards.add(heart2);
            listOfCards.add(heart3);
            listOfCards.add(heart4);
            listOfCards.add(heart5);
            listOfCards.add(heart6);
            listOfCards.add(heart7);
            listOfCards.add(heart8);
            listOfCards.add(heart9);
            listOfCards.add(heart10);
            listOfCards.add(heartJ);
            listOfCards.add(heartQ);
            listOfCards.add(heartK);
            listOfCards.add(heartA);

            // Diamonds are suit index 3, running from 3 * 13 + 1 = 40 up to 3 * 13 + 13 = 52 for
            // the ace.
            Card diamond2 = new Card("diamond", "2", 40, R.drawable.d2);
            Card diamond3 = new Card("diamond", "3", 41, R.drawable.d3);
            Card diamond4 = new Card("diamond", "4", 42, R.drawable.d4);
            Card diamond5 = new Card("diamond", "5", 43, R.drawable.d5);
            Card diamond6 = new Card("diamond", "6", 44, R.drawable.d6);
            Card diamond7 = new Card("diamond", "7", 45, R.drawable.d7);
            Card diamond8 = new Card("diamond", "8", 46, R.drawable.d8);
            Card diamond9 = new Card("diamond", "9", 47, R.drawable.d9);
            Card diamond10 = new Card("diamond", "10", 48, R.drawable.d10);
            Card diamondJ = new Card("diamond", "j", 49, R.drawable.dj);
            Card diamondQ = new Card("diamond", "q", 50, R.drawable.dq);
            Card diamondK = new Card("diamond", "k", 51, R.drawable.dk);
            Card diamondA = new Card("diamond", "a", 52, R.drawable.da);

            // Diamonds fill the last indices, 39 to 51, which brings the size to 52.
            listOfCards.add(diamond2);
            listOfCards.add(diamond3);
            listOfCards.add(diamond4);
            listOfCards.add(diamond5);
            listOfCards.add(diamond6);
            listOfCards.add(diamond7);
            listOfCards.add(diamond8);
            listOfCards.add(diamond9);
            listOfCards.add(diamond10);
            listOfCards.add(diamondJ);
            listOfCards.add(diamondQ);
            listOfCards.add(diamondK);
            listOfCards.add(diamondA);

            int swapInt;
            // swapper is a one-slot list that holds the card being swapped. It needs an element
            // before set(0, ...) can be called; spadeA only fills that slot and is overwritten on
            // the first pass.
            ArrayList<Card> swapper = new ArrayList<Card>();
            swapper.add(spadeA);


            // Each position i from 0 to 51 is swapped with a random position in 0..51;
            // Math.random() is in [0, 1), so the product stays below 52 and the cast gives at most
            // 51. For example, a random value of 0.5 gives (int) 26.0 = 26, so the cards at i and
            // 26 trade places. swapInt may equal i, which leaves that card where it is.
            for (int i = 0; i < listOfCards.size(); i++){
                swapInt = (int) (Math.random() * (listOfCards.size()));
                swapper.set(0, listOfCards.get(i));
                listOfCards.set(i, listOfCards.get(swapInt));
                listOfCards.set(swapInt, swapper.get(0));
            }


        }//END Constructor

        /**
         * The index is zero-based against the current list: after removals, valid indices run from
         * 0 to getSize() - 1, and any other index throws IndexOutOfBoundsException.
         */
        public Card getCard (int index) {
            return listOfCards
                    .get(index);
        }

        public void setCard(int index, Card card) {
            listOfCards.set(index, card);
        }

        /**
         * Removing a card shifts every later card down one index, so callers holding indices past
         * this point must allow for the shift.
         */
        public void removeCard(int index) {
            listOfCards.remove(index);
        }

        public int getSize() {
            return listOfCards.size();
        }


}

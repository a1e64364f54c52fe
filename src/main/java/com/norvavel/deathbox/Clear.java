/*
 * Moves every card from the piles in one chosen grid row or column into the dealer hand, hides
 * those piles' buttons and labels, empties the piles, then shuffles the hand. The hand is cleared
 * first, so it ends up holding only the gathered cards; a direction string other than "Row" or
 * "Column" changes nothing.
 */
package com.norvavel.deathbox;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

public class Clear {

    Pile pile;
    /**
     * activeSelection is 1-based: a selection of 2 matches piles whose getRow() returns 1, which
     * is grid row 2. Both view lists must be at least 4 by 4.
     */
    public  void clear(String rowORcol, int activeSelection, PileBox pileBox, DealerHand dealerHand, ArrayList<ArrayList<ImageButton>> buttonList, ArrayList<ArrayList<TextView>> pileLabels){
    if (rowORcol.equals("Row")){
        dealerHand.clearCards();
        for (int i = 1; i <= 4; i++){
            for (int j = 1; j <=4;j++){
                pile = pileBox.getPile(i, j);
                if (pile.getRow() == activeSelection - 1){
                    for (int l = 0; l < pile.getSize(); l++){
                        dealerHand.addCard(pile.getCard(l));
                        // The hiding sits inside the card loop, so an empty pile keeps its button
                        // and label visible.
                        buttonList.get(i-1).get(j-1).setVisibility(View.INVISIBLE);
                        pileLabels.get(i-1).get(j-1).setVisibility(View.INVISIBLE);
                    }
                    pile.clearPile();
                }
            }
        }
        dealerHand.shuffleDealer();
    }
    else if (rowORcol.equals("Column")){
        dealerHand.clearCards();
        for (int i = 1; i <= 4; i++){
            for (int j = 1; j <=4;j++){
                pile = pileBox.getPile(i, j);
                if (pile.getColumn() == activeSelection - 1){
                    for (int l = 0; l < pile.getSize(); l++){
                        dealerHand.addCard(pile.getCard(l));
                        buttonList.get(i-1).get(j-1).setVisibility(View.INVISIBLE);
                        pileLabels.get(i-1).get(j-1).setVisibility(View.INVISIBLE);
                    }
                    pile.clearPile();
                }
            }
        }
        dealerHand.shuffleDealer();
    }
    }
}

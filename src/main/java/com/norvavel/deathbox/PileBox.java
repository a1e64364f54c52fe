/*
 * Builds a fixed 4 by 4 grid of piles, one for each row and column pair, held as a list of four
 * row lists. getPile takes 1-based positions, while each Pile reports its own position 0-based;
 * Clear walks all sixteen through getPile and matches them against a chosen row or column.
 */
package com.norvavel.deathbox;

import java.util.ArrayList;

public class PileBox{

    private ArrayList<ArrayList<Pile>> rowList = new ArrayList<ArrayList<Pile>>();
    private ArrayList<Pile> row1 = new ArrayList<Pile>();
    private ArrayList<Pile> row2 = new ArrayList<Pile>();
    private ArrayList<Pile> row3 = new ArrayList<Pile>();
    private ArrayList<Pile> row4 = new ArrayList<Pile>();

    public PileBox() {
        Pile pile11 = new Pile(1, 1);
        Pile pile12 = new Pile(1, 2);
        Pile pile13 = new Pile(1, 3);
        Pile pile14 = new Pile(1, 4);

        Pile pile21 = new Pile(2, 1);
        Pile pile22 = new Pile(2, 2);
        Pile pile23 = new Pile(2, 3);
        Pile pile24 = new Pile(2, 4);

        Pile pile31 = new Pile(3, 1);
        Pile pile32 = new Pile(3, 2);
        Pile pile33 = new Pile(3, 3);
        Pile pile34 = new Pile(3, 4);

        Pile pile41 = new Pile(4, 1);
        Pile pile42 = new Pile(4, 2);
        Pile pile43 = new Pile(4, 3);
        Pile pile44 = new Pile(4, 4);

        // Rows go into rowList before they are filled, but rowList holds the same list objects, so
        // the later adds still show through it.
        rowList.add(row1);
        rowList.add(row2);
        rowList.add(row3);
        rowList.add(row4);

        row1.add(pile11);
        row1.add(pile12);
        row1.add(pile13);
        row1.add(pile14);

        row2.add(pile21);
        row2.add(pile22);
        row2.add(pile23);
        row2.add(pile24);

        row3.add(pile31);
        row3.add(pile32);
        row3.add(pile33);
        row3.add(pile34);

        row4.add(pile41);
        row4.add(pile42);
        row4.add(pile43);
        row4.add(pile44);
    }

        public ArrayList<ArrayList<Pile>> getRowList(){ return rowList;}

        /**
         * getPile(2, 3) reads rowList index 1, element 2, which is the pile built as Pile(2, 3);
         * any value outside 1 to 4 throws.
         */
        public Pile getPile(int row, int column){
            return rowList.get(row-1).get(column-1);
        }
}

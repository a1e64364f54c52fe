package com.norvavel.deathbox;

/**
 * The 1-based row and column of the pile tapped last, as PileBox.getPile takes them.
 */
public class LastClickedPile {
    private int row;
    private int column;

    public void setPile(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }
}

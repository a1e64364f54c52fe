package com.norvavel.deathbox;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * This is the game board: a 4x4 grid of card piles, each shown as an ImageButton with a TextView
 * holding its size. Tapping a pile draws the dealer's next card onto it and asks a higher, same or
 * lower question. The overlay screens are shown over the grid while all pile buttons are disabled,
 * and closing an overlay enables them again.
 */
public class MainActivity extends AppCompatActivity {
    //Screens
    ConstraintLayout highLow;
    TableLayout countScreen;
    ConstraintLayout clearScreen;
    ConstraintLayout passOrAssScreen;

    //Game handlers
    WatchDog watchDog;
    /**
     * Counts consecutive correct answers and is set to 0 by any wrong answer. At exactly 3 the
     * pass-or-ass screen is shown.
     */
    int inARow;
    /**
     * Holds "Row", "Column", or any other value meaning no clear mode is chosen yet. It is
     * compared with equals, so spelling and case must match exactly.
     */
    String clearRowOrColumn;
    Clear clearer;

    Button passOrAssButton;

    //Game related buttons
    ImageButton imageB11, imageB12, imageB13, imageB14;
    ImageButton imageB21, imageB22, imageB23, imageB24;
    ImageButton imageB31, imageB32, imageB33, imageB34;
    ImageButton imageB41, imageB42, imageB43, imageB44;
    ArrayList<ImageButton> buttonRow1, buttonRow2, buttonRow3, buttonRow4;
    ArrayList<ArrayList<ImageButton>> buttonRowList;

    //Game related text views
    TextView text11, text12, text13, text14;
    TextView text21, text22, text23, text24;
    TextView text31, text32, text33, text34;
    TextView text41, text42, text43, text44;
    ArrayList<TextView> textRow1, textRow2, textRow3, textRow4;
    ArrayList<ArrayList<TextView>> textRowList;

    //Data for the game

    //Count variables
    TextView count;
    String countText;
    /**
     * Holds 0 until first set. Each tie raises it by 1, and any other answer sets it to 1. After a
     * wrong higher or lower guess, the count shown is pile size times this value.
     */
    int multiplier;

    //Last card drawn
    LastClickedPile lastClickedPile;
    /**
     * Set by a pile tap before the new card is added, and read by the answer handlers.
     */
    int previousCardRank;
    /**
     * Set by a pile tap after the new card is added, and read by the answer handlers.
     */
    int currentCardRank;

    PileBox box;
    Deck deck;
    DealerHand dealer;
    CardNumber cardNumber;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Needs to draw view when app start up, same as other activities
        super.onCreate(savedInstanceState);
        // The findViewById calls below find the views only after this layout is set.
        setContentView(R.layout.activity_main);

        //Set up screens
        highLow = findViewById(R.id.HighLow);
        countScreen = findViewById(R.id.CountScreen);
        clearScreen = findViewById(R.id.Clear);
        passOrAssScreen = findViewById(R.id.PassOrAss);

        //Set up handlers
        watchDog = new WatchDog();
        clearer = new Clear();
        inARow = 0;

        passOrAssButton = findViewById(R.id.PassOrAssButton);

        //Set up button images
        imageB11 = findViewById(R.id.B11);
        imageB12 = findViewById(R.id.B12);
        imageB13 = findViewById(R.id.B13);
        imageB14 = findViewById(R.id.B14);

        imageB21 = findViewById(R.id.B21);
        imageB22 = findViewById(R.id.B22);
        imageB23 = findViewById(R.id.B23);
        imageB24 = findViewById(R.id.B24);

        imageB31 = findViewById(R.id.B31);
        imageB32 = findViewById(R.id.B32);
        imageB33 = findViewById(R.id.B33);
        imageB34 = findViewById(R.id.B34);

        imageB41 = findViewById(R.id.B41);
        imageB42 = findViewById(R.id.B42);
        imageB43 = findViewById(R.id.B43);
        imageB44 = findViewById(R.id.B44);

        //Set up text views
        text11 = findViewById(R.id.T11);
        text12 = findViewById(R.id.T12);
        text13 = findViewById(R.id.T13);
        text14 = findViewById(R.id.T14);

        text21 = findViewById(R.id.T21);
        text22 = findViewById(R.id.T22);
        text23 = findViewById(R.id.T23);
        text24 = findViewById(R.id.T24);

        text31 = findViewById(R.id.T31);
        text32 = findViewById(R.id.T32);
        text33 = findViewById(R.id.T33);
        text34 = findViewById(R.id.T34);

        text41 = findViewById(R.id.T41);
        text42 = findViewById(R.id.T42);
        text43 = findViewById(R.id.T43);
        text44 = findViewById(R.id.T44);

        //Set up count text view
        count = findViewById(R.id.Count);

        //Set up lists
        buttonRowList = new ArrayList<>();
        buttonRow1 = new ArrayList<>();
        buttonRow2 = new ArrayList<>();
        buttonRow3 = new ArrayList<>();
        buttonRow4 = new ArrayList<>();
        buttonRowList.add(buttonRow1);
        buttonRowList.add(buttonRow2);
        buttonRowList.add(buttonRow3);
        buttonRowList.add(buttonRow4);

        buttonRow1.add(imageB11);
        buttonRow1.add(imageB12);
        buttonRow1.add(imageB13);
        buttonRow1.add(imageB14);
        buttonRow2.add(imageB21);
        buttonRow2.add(imageB22);
        buttonRow2.add(imageB23);
        buttonRow2.add(imageB24);
        buttonRow3.add(imageB31);
        buttonRow3.add(imageB32);
        buttonRow3.add(imageB33);
        buttonRow3.add(imageB34);
        buttonRow4.add(imageB41);
        buttonRow4.add(imageB42);
        buttonRow4.add(imageB43);
        buttonRow4.add(imageB44);

        textRowList = new ArrayList<>();
        textRow1 = new ArrayList<>();
        textRow2 = new ArrayList<>();
        textRow3 = new ArrayList<>();
        textRow4 = new ArrayList<>();

        textRowList.add(textRow1);
        textRowList.add(textRow2);
        textRowList.add(textRow3);
        textRowList.add(textRow4);

        textRow1.add(text11);
        textRow1.add(text12);
        textRow1.add(text13);
        textRow1.add(text14);
        textRow2.add(text21);
        textRow2.add(text22);
        textRow2.add(text23);
        textRow2.add(text24);
        textRow3.add(text31);
        textRow3.add(text32);
        textRow3.add(text33);
        textRow3.add(text34);
        textRow4.add(text41);
        textRow4.add(text42);
        textRow4.add(text43);
        textRow4.add(text44);

        //Initialize box of piles
        box = new PileBox();

        //Set up last clicked pile
        lastClickedPile = new LastClickedPile();

        //Default clear button clicked
        clearRowOrColumn = "NULL";

        //Create deck
        deck = new Deck();

        //Let dealer steal the deck
        dealer = new DealerHand();
        // The dealer's hand takes every deck card in deck order. Every later draw is by position
        // in this hand.
        for (int i = 0; i < deck.getSize(); i++) {
            dealer.addCard(deck.getCard(i));
        }

        //Create cardNumber object
        cardNumber = new CardNumber();


        //Deal out top card from dealer
        for (ArrayList<Pile> row : box.getRowList()) {
            for (Pile column : row) {
                column.addCard(dealer.getCard(cardNumber.getCardNumber()-1));

                //Display cards
                buttonRowList.get(column.getRow()).get(column.getColumn()).setImageResource(column.getCardIDOfTopCard());
                textRowList.get(column.getRow()).get(column.getColumn()).setText(String.valueOf(column.getSize()));
                // The counter is advanced after each deal so the next pile gets the next card. The
                // first pile tap continues from here.
                cardNumber.incrementCardNumber();
            }
        }
    }

    /**
     * Handles a tap on the pile at row 1, column 1. It either draws the next card and asks the
     * high/low question, or goes to clearing when Check returns true.
     */
    public void onB11Click(View v){
        // When Check returns true for the current card number and hand size, this tap draws no
        // card. It either clears using the mode chosen on the clear screen, or shows that screen
        // first. After a mode is chosen, the next tap performs the clear on the tapped pile's row
        // or column.
        if (watchDog.Check(cardNumber.getCardNumber(), dealer.getSize())) {
            //Go to Clear (Check clearRowOrColumn)
            if (clearRowOrColumn.equals("Row")) {
                clearer.clear(clearRowOrColumn, 1, box, dealer, buttonRowList, textRowList);
                // After a clear the card counter is reset, and the mode becomes a value that is
                // neither "Row" nor "Column". The next time Check is true, the clear screen is
                // shown again.
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NUll";
            } else if (clearRowOrColumn.equals("Column")) {
                clearer.clear(clearRowOrColumn, 1, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NULL";
            } else {
                //Not playing High//Low rules
                clearScreen.setVisibility(View.VISIBLE);

                //Disable piles during the decision
                for (ArrayList<ImageButton> row : buttonRowList) {
                    for (ImageButton column : row) {
                        column.setEnabled(false);
                    }
                }
            }
        } else {
            Pile chosen = box.getPile(1,1);

            //Get rank of old card
            previousCardRank = chosen.getRankOfTopCard();

            //Drop card
            chosen.addCard(dealer.getCard(cardNumber.getCardNumber()-1));

            //Get rank of current card
            currentCardRank = chosen.getRankOfTopCard();

            //Register piles for future use
            lastClickedPile.setPile(1,1);

            //Take next card
            cardNumber.incrementCardNumber();

            //Go to High/Low question
            highLow.setVisibility(View.VISIBLE);

            //Disable piles during the decision
            for (ArrayList<ImageButton> row : buttonRowList) {
                for (ImageButton column : row) {
                    column.setEnabled(false);
                }
            }
        }
    }

    /**
     * Same flow as onB11Click for the pile at row 1, column 2. A row clear uses row 1 and a column
     * clear uses column 2.
     */
    public void onB12Click(View v){
        if (watchDog.Check(cardNumber.getCardNumber(), dealer.getSize())) {
            //Go to Clear (Check clearRowOrColumn)
            if (clearRowOrColumn.equals("Row")) {
                clearer.clear(clearRowOrColumn, 1, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NUll";
            } else if (clearRowOrColumn.equals("Column")) {
                clearer.clear(clearRowOrColumn, 2, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NULL";
            } else {
                //Not playing High//Low rules
                clearScreen.setVisibility(View.VISIBLE);

                //Disable piles during the decision
                for (ArrayList<ImageButton> row : buttonRowList) {
                    for (ImageButton column : row) {
                        column.setEnabled(false);
                    }
                }
            }
        } else {
            Pile chosen = box.getPile(1,2);

            //Get rank of old card
            previousCardRank = chosen.getRankOfTopCard();

            //Drop card
            chosen.addCard(dealer.getCard(cardNumber.getCardNumber()-1));

            //Get rank of current card
            currentCardRank = chosen.getRankOfTopCard();

            //Register piles for future use
            lastClickedPile.setPile(1,2);

            //Take next card
            cardNumber.incrementCardNumber();

            //Go to High/Low question
            highLow.setVisibility(View.VISIBLE);

            //Disable piles during the decision
            for (ArrayList<ImageButton> row : buttonRowList) {
                for (ImageButton column : row) {
                    column.setEnabled(false);
                }
            }
        }
    }

    /**
     * Same flow as onB11Click for row 1, column 3. A row clear uses 1 and a column clear uses 3.
     */
    public void onB13Click(View v){
        if (watchDog.Check(cardNumber.getCardNumber(), dealer.getSize())) {
            //Go to Clear (Check clearRowOrColumn)
            if (clearRowOrColumn.equals("Row")) {
                clearer.clear(clearRowOrColumn, 1, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NUll";
            } else if (clearRowOrColumn.equals("Column")) {
                clearer.clear(clearRowOrColumn, 3, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NULL";
            } else {
                //Not playing High//Low rules
                clearScreen.setVisibility(View.VISIBLE);

                //Disable piles during the decision
                for (ArrayList<ImageButton> row : buttonRowList) {
                    for (ImageButton column : row) {
                        column.setEnabled(false);
                    }
                }
            }
        } else {
            Pile chosen = box.getPile(1,3);

            //Get rank of old card
            previousCardRank = chosen.getRankOfTopCard();

            //Drop card
            chosen.addCard(dealer.getCard(cardNumber.getCardNumber()-1));

            //Get rank of next card of dealer's hand
            currentCardRank = chosen.getRankOfTopCard();

            //Register piles for future use
            lastClickedPile.setPile(1,3);

            //Take next card
            cardNumber.incrementCardNumber();

            //Go to High/Low question
            highLow.setVisibility(View.VISIBLE);

            //Disable piles during the decision
            for (ArrayList<ImageButton> row : buttonRowList) {
                for (ImageButton column : row) {
                    column.setEnabled(false);
                }
            }
        }
    }

    /**
     * Same flow as onB11Click for row 1, column 4. A row clear uses 1 and a column clear uses 4.
     */
    public void onB14Click(View v){
        if (watchDog.Check(cardNumber.getCardNumber(), dealer.getSize())) {
            //Go to Clear (Check clearRowOrColumn)
            if (clearRowOrColumn.equals("Row")) {
                clearer.clear(clearRowOrColumn, 1, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NUll";
            } else if (clearRowOrColumn.equals("Column")) {
                clearer.clear(clearRowOrColumn, 4, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NULL";
            } else {
                //Not playing High//Low rules
                clearScreen.setVisibility(View.VISIBLE);

                //Disable piles during the decision
                for (ArrayList<ImageButton> row : buttonRowList) {
                    for (ImageButton column : row) {
                        column.setEnabled(false);
                    }
                }
            }
        } else {
            Pile chosen = box.getPile(1,4);

            //Get rank of old card
            previousCardRank = chosen.getRankOfTopCard();

            //Drop card
            chosen.addCard(dealer.getCard(cardNumber.getCardNumber()-1));

            //Get rank of next card of dealer's hand
            currentCardRank = chosen.getRankOfTopCard();

            //Register piles for future use
            lastClickedPile.setPile(1,4);

            //Take next card
            cardNumber.incrementCardNumber();

            //Go to High/Low question
            highLow.setVisibility(View.VISIBLE);

            //Disable piles during the decision
            for (ArrayList<ImageButton> row : buttonRowList) {
                for (ImageButton column : row) {
                    column.setEnabled(false);
                }
            }
        }
    }

    /**
     * Same flow as onB11Click for row 2, column 1. A row clear uses 2 and a column clear uses 1.
     */
    public void onB21Click(View v){
        if (watchDog.Check(cardNumber.getCardNumber(), dealer.getSize())) {
            //Go to Clear (Check clearRowOrColumn)
            if (clearRowOrColumn.equals("Row")) {
                clearer.clear(clearRowOrColumn, 2, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NUll";
            } else if (clearRowOrColumn.equals("Column")) {
                clearer.clear(clearRowOrColumn, 1, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NULL";
            } else {
                //Not playing High//Low rules
                clearScreen.setVisibility(View.VISIBLE);

                //Disable piles during the decision
                for (ArrayList<ImageButton> row : buttonRowList) {
                    for (ImageButton column : row) {
                        column.setEnabled(false);
                    }
                }
            }
        } else {
            Pile chosen = box.getPile(2,1);

            //Get rank of old card
            previousCardRank = chosen.getRankOfTopCard();

            //Drop card
            chosen.addCard(dealer.getCard(cardNumber.getCardNumber()-1));

            //Get rank of next card of dealer's hand
            currentCardRank = chosen.getRankOfTopCard();

            //Register piles for future use
            lastClickedPile.setPile(2,1);

            //Take next card
            cardNumber.incrementCardNumber();

            //Go to High/Low question
            highLow.setVisibility(View.VISIBLE);

            //Disable piles during the decision
            for (ArrayList<ImageButton> row : buttonRowList) {
                for (ImageButton column : row) {
                    column.setEnabled(false);
                }
            }
        }
    }
    /**
     * Same flow as onB11Click for row 2, column 2. Both clears use 2.
     */
    public void onB22Click(View v){
        if (watchDog.Check(cardNumber.getCardNumber(), dealer.getSize())) {
            //Go to Clear (Check clearRowOrColumn)
            if (clearRowOrColumn.equals("Row")) {
                clearer.clear(clearRowOrColumn, 2, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NUll";
            } else if (clearRowOrColumn.equals("Column")) {
                clearer.clear(clearRowOrColumn, 2, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NULL";
            } else {
                //Not playing High//Low rules
                clearScreen.setVisibility(View.VISIBLE);

                //Disable piles during the decision
                for (ArrayList<ImageButton> row : buttonRowList) {
                    for (ImageButton column : row) {
                        column.setEnabled(false);
                    }
                }
            }
        } else {
            Pile chosen = box.getPile(2,2);

            //Get rank of old card
            previousCardRank = chosen.getRankOfTopCard();

            //Drop card
            chosen.addCard(dealer.getCard(cardNumber.getCardNumber()-1));

            //Get rank of next card of dealer's hand
            currentCardRank = chosen.getRankOfTopCard();

            //Register piles for future use
            lastClickedPile.setPile(2,2);

            //Take next card
            cardNumber.incrementCardNumber();

            //Go to High/Low question
            highLow.setVisibility(View.VISIBLE);

            //Disable piles during the decision
            for (ArrayList<ImageButton> row : buttonRowList) {
                for (ImageButton column : row) {
                    column.setEnabled(false);
                }
            }
        }
    }
    /**
     * Same flow as onB11Click for row 2, column 3. A row clear uses 2 and a column clear uses 3.
     */
    public void onB23Click(View v){
        if (watchDog.Check(cardNumber.getCardNumber(), dealer.getSize())) {
            //Go to Clear (Check clearRowOrColumn)
            if (clearRowOrColumn.equals("Row")) {
                clearer.clear(clearRowOrColumn, 2, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NUll";
            } else if (clearRowOrColumn.equals("Column")) {
                clearer.clear(clearRowOrColumn, 3, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NULL";
            } else {
                //Not playing High//Low rules
                clearScreen.setVisibility(View.VISIBLE);

                //Disable piles during the decision
                for (ArrayList<ImageButton> row : buttonRowList) {
                    for (ImageButton column : row) {
                        column.setEnabled(false);
                    }
                }
            }
        } else {
            Pile chosen = box.getPile(2,3);

            //Get rank of old card
            previousCardRank = chosen.getRankOfTopCard();

            //Drop card
            chosen.addCard(dealer.getCard(cardNumber.getCardNumber()-1));

            //Get rank of next card of dealer's hand
            currentCardRank = chosen.getRankOfTopCard();

            //Register piles for future use
            lastClickedPile.setPile(2,3);

            //Take next card
            cardNumber.incrementCardNumber();

            //Go to High/Low question
            highLow.setVisibility(View.VISIBLE);

            //Disable piles during the decision
            for (ArrayList<ImageButton> row : buttonRowList) {
                for (ImageButton column : row) {
                    column.setEnabled(false);
                }
            }
        }
    }
    /**
     * Same flow as onB11Click for row 2, column 4. A row clear uses 2 and a column clear uses 4.
     */
    public void onB24Click(View v){
        if (watchDog.Check(cardNumber.getCardNumber(), dealer.getSize())) {
            //Go to Clear (Check clearRowOrColumn)
            if (clearRowOrColumn.equals("Row")) {
                clearer.clear(clearRowOrColumn, 2, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NUll";
            } else if (clearRowOrColumn.equals("Column")) {
                clearer.clear(clearRowOrColumn, 4, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NULL";
            } else {
                //Not playing High//Low rules
                clearScreen.setVisibility(View.VISIBLE);

                //Disable piles during the decision
                for (ArrayList<ImageButton> row : buttonRowList) {
                    for (ImageButton column : row) {
                        column.setEnabled(false);
                    }
                }
            }
        } else {
            Pile chosen = box.getPile(2,4);

            //Get rank of old card
            previousCardRank = chosen.getRankOfTopCard();

            //Drop card
            chosen.addCard(dealer.getCard(cardNumber.getCardNumber()-1));

            //Get rank of next card of dealer's hand
            currentCardRank = chosen.getRankOfTopCard();

            //Register piles for future use
            lastClickedPile.setPile(2,4);

            //Take next card
            cardNumber.incrementCardNumber();

            //Go to High/Low question
            highLow.setVisibility(View.VISIBLE);

            //Disable piles during the decision
            for (ArrayList<ImageButton> row : buttonRowList) {
                for (ImageButton column : row) {
                    column.setEnabled(false);
                }
            }
        }
    }

    /**
     * Same flow as onB11Click for row 3, column 1. A row clear uses 3 and a column clear uses 1.
     */
    public void onB31Click(View v){
        if (watchDog.Check(cardNumber.getCardNumber(), dealer.getSize())) {
            //Go to Clear (Check clearRowOrColumn)
            if (clearRowOrColumn.equals("Row")) {
                clearer.clear(clearRowOrColumn, 3, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NUll";
            } else if (clearRowOrColumn.equals("Column")) {
                clearer.clear(clearRowOrColumn, 1, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NULL";
            } else {
                //Not playing High//Low rules
                clearScreen.setVisibility(View.VISIBLE);

                //Disable piles during the decision
                for (ArrayList<ImageButton> row : buttonRowList) {
                    for (ImageButton column : row) {
                        column.setEnabled(false);
                    }
                }
            }
        } else {
            Pile chosen = box.getPile(3,1);

            //Get rank of old card
            previousCardRank = chosen.getRankOfTopCard();

            //Drop card
            chosen.addCard(dealer.getCard(cardNumber.getCardNumber()-1));

            //Get rank of next card of dealer's hand
            currentCardRank = chosen.getRankOfTopCard();

            //Register piles for future use
            lastClickedPile.setPile(3,1);

            //Take next card
            cardNumber.incrementCardNumber();

            //Go to High/Low question
            highLow.setVisibility(View.VISIBLE);

            //Disable piles during the decision
            for (ArrayList<ImageButton> row : buttonRowList) {
                for (ImageButton column : row) {
                    column.setEnabled(false);
                }
            }
        }
    }
    /**
     * Same flow as onB11Click for row 3, column 2. A row clear uses 3 and a column clear uses 2.
     */
    public void onB32Click(View v){
        if (watchDog.Check(cardNumber.getCardNumber(), dealer.getSize())) {
            //Go to Clear (Check clearRowOrColumn)
            if (clearRowOrColumn.equals("Row")) {
                clearer.clear(clearRowOrColumn, 3, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NUll";
            } else if (clearRowOrColumn.equals("Column")) {
                clearer.clear(clearRowOrColumn, 2, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NULL";
            } else {
                //Not playing High//Low rules
                clearScreen.setVisibility(View.VISIBLE);

                //Disable piles during the decision
                for (ArrayList<ImageButton> row : buttonRowList) {
                    for (ImageButton column : row) {
                        column.setEnabled(false);
                    }
                }
            }
        } else {
            Pile chosen = box.getPile(3,2);

            //Get rank of old card
            previousCardRank = chosen.getRankOfTopCard();

            //Drop card
            chosen.addCard(dealer.getCard(cardNumber.getCardNumber()-1));

            //Get rank of next card of dealer's hand
            currentCardRank = chosen.getRankOfTopCard();

            //Register piles for future use
            lastClickedPile.setPile(3,2);

            //Take next card
            cardNumber.incrementCardNumber();

            //Go to High/Low question
            highLow.setVisibility(View.VISIBLE);

            //Disable piles during the decision
            for (ArrayList<ImageButton> row : buttonRowList) {
                for (ImageButton column : row) {
                    column.setEnabled(false);
                }
            }
        }
    }
    /**
     * Same flow as onB11Click for row 3, column 3. Both clears use 3.
     */
    public void onB33Click(View v){
        if (watchDog.Check(cardNumber.getCardNumber(), dealer.getSize())) {
            //Go to Clear (Check clearRowOrColumn)
            if (clearRowOrColumn.equals("Row")) {
                clearer.clear(clearRowOrColumn, 3, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NUll";
            } else if (clearRowOrColumn.equals("Column")) {
                clearer.clear(clearRowOrColumn, 3, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NULL";
            } else {
                //Not playing High//Low rules
                clearScreen.setVisibility(View.VISIBLE);

                //Disable piles during the decision
                for (ArrayList<ImageButton> row : buttonRowList) {
                    for (ImageButton column : row) {
                        column.setEnabled(false);
                    }
                }
            }
        } else {
            Pile chosen = box.getPile(3,3);

            //Get rank of old card
            previousCardRank = chosen.getRankOfTopCard();

            //Drop card
            chosen.addCard(dealer.getCard(cardNumber.getCardNumber()-1));

            //Get rank of next card of dealer's hand
            currentCardRank = chosen.getRankOfTopCard();

            //Register piles for future use
            lastClickedPile.setPile(3,3);

            //Take next card
            cardNumber.incrementCardNumber();

            //Go to High/Low question
            highLow.setVisibility(View.VISIBLE);

            //Disable piles during the decision
            for (ArrayList<ImageButton> row : buttonRowList) {
                for (ImageButton column : row) {
                    column.setEnabled(false);
                }
            }
        }
    }
    /**
     * Same flow as onB11Click for row 3, column 4. A row clear uses 3 and a column clear uses 4.
     */
    public void onB34Click(View v){
        if (watchDog.Check(cardNumber.getCardNumber(), dealer.getSize())) {
            //Go to Clear (Check clearRowOrColumn)
            if (clearRowOrColumn.equals("Row")) {
                clearer.clear(clearRowOrColumn, 3, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NUll";
            } else if (clearRowOrColumn.equals("Column")) {
                clearer.clear(clearRowOrColumn, 4, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NULL";
            } else {
                //Not playing High//Low rules
                clearScreen.setVisibility(View.VISIBLE);

                //Disable piles during the decision
                for (ArrayList<ImageButton> row : buttonRowList) {
                    for (ImageButton column : row) {
                        column.setEnabled(false);
                    }
                }
            }
        } else {
            Pile chosen = box.getPile(3,4);

            //Get rank of old card
            previousCardRank = chosen.getRankOfTopCard();

            //Drop card
            chosen.addCard(dealer.getCard(cardNumber.getCardNumber()-1));

            //Get rank of next card of dealer's hand
            currentCardRank = chosen.getRankOfTopCard();

            //Register piles for future use
            lastClickedPile.setPile(3,4);

            //Take next card
            cardNumber.incrementCardNumber();

            //Go to High/Low question
            highLow.setVisibility(View.VISIBLE);

            //Disable piles during the decision
            for (ArrayList<ImageButton> row : buttonRowList) {
                for (ImageButton column : row) {
                    column.setEnabled(false);
                }
            }
        }
    }

    /**
     * Same flow as onB11Click for row 4, column 1. A row clear uses 4 and a column clear uses 1.
     */
    public void onB41Click(View v){
        if (watchDog.Check(cardNumber.getCardNumber(), dealer.getSize())) {
            //Go to Clear (Check clearRowOrColumn)
            if (clearRowOrColumn.equals("Row")) {
                clearer.clear(clearRowOrColumn, 4, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NUll";
            } else if (clearRowOrColumn.equals("Column")) {
                clearer.clear(clearRowOrColumn, 1, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NULL";
            } else {
                //Not playing High//Low rules
                clearScreen.setVisibility(View.VISIBLE);

                //Disable piles during the decision
                for (ArrayList<ImageButton> row : buttonRowList) {
                    for (ImageButton column : row) {
                        column.setEnabled(false);
                    }
                }
            }
        } else {
            Pile chosen = box.getPile(4,1);

            //Get rank of old card
            previousCardRank = chosen.getRankOfTopCard();

            //Drop card
            chosen.addCard(dealer.getCard(cardNumber.getCardNumber()-1));

            //Get rank of next card of dealer's hand
            currentCardRank = chosen.getRankOfTopCard();

            //Register piles for future use
            lastClickedPile.setPile(4,1);

            //Take next card
            cardNumber.incrementCardNumber();

            //Go to High/Low question
            highLow.setVisibility(View.VISIBLE);

            //Disable piles during the decision
            for (ArrayList<ImageButton> row : buttonRowList) {
                for (ImageButton column : row) {
                    column.setEnabled(false);
                }
            }
        }
    }

    /**
     * Same flow as onB11Click for row 4, column 2. A row clear uses 4 and a column clear uses 2.
     */
    public void onB42Click(View v){
        if (watchDog.Check(cardNumber.getCardNumber(), dealer.getSize())) {
            //Go to Clear (Check clearRowOrColumn)
            if (clearRowOrColumn.equals("Row")) {
                clearer.clear(clearRowOrColumn, 4, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NUll";
            } else if (clearRowOrColumn.equals("Column")) {
                clearer.clear(clearRowOrColumn, 2, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NULL";
            } else {
                //Not playing High//Low rules
                clearScreen.setVisibility(View.VISIBLE);

                //Disable piles during the decision
                for (ArrayList<ImageButton> row : buttonRowList) {
                    for (ImageButton column : row) {
                        column.setEnabled(false);
                    }
                }
            }
        } else {
            Pile chosen = box.getPile(4,2);

            //Get rank of old card
            previousCardRank = chosen.getRankOfTopCard();

            //Drop card
            chosen.addCard(dealer.getCard(cardNumber.getCardNumber()-1));

            //Get rank of next card of dealer's hand
            currentCardRank = chosen.getRankOfTopCard();

            //Register piles for future use
            lastClickedPile.setPile(4,2);

            //Take next card
            cardNumber.incrementCardNumber();

            //Go to High/Low question
            highLow.setVisibility(View.VISIBLE);

            //Disable piles during the decision
            for (ArrayList<ImageButton> row : buttonRowList) {
                for (ImageButton column : row) {
                    column.setEnabled(false);
                }
            }
        }
    }

    /**
     * Same flow as onB11Click for row 4, column 3. A row clear uses 4 and a column clear uses 3.
     */
    public void onB43Click(View v){
        if (watchDog.Check(cardNumber.getCardNumber(), dealer.getSize())) {
            //Go to Clear (Check clearRowOrColumn)
            if (clearRowOrColumn.equals("Row")) {
                clearer.clear(clearRowOrColumn, 4, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NUll";
            } else if (clearRowOrColumn.equals("Column")) {
                clearer.clear(clearRowOrColumn, 3, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NULL";
            } else {
                //Not playing High//Low rules
                clearScreen.setVisibility(View.VISIBLE);

                //Disable piles during the decision
                for (ArrayList<ImageButton> row : buttonRowList) {
                    for (ImageButton column : row) {
                        column.setEnabled(false);
                    }
                }
            }
        } else {
            Pile chosen = box.getPile(4,3);

            //Get rank of old card
            previousCardRank = chosen.getRankOfTopCard();

            //Drop card
            chosen.addCard(dealer.getCard(cardNumber.getCardNumber()-1));

            //Get rank of next card of dealer's hand
            currentCardRank = chosen.getRankOfTopCard();

            //Register piles for future use
            lastClickedPile.setPile(4,3);

            //Take next card
            cardNumber.incrementCardNumber();

            //Go to High/Low question
            highLow.setVisibility(View.VISIBLE);

            //Disable piles during the decision
            for (ArrayList<ImageButton> row : buttonRowList) {
                for (ImageButton column : row) {
                    column.setEnabled(false);
                }
            }
        }
    }

    /**
     * Same flow as onB11Click for row 4, column 4. Both clears use 4.
     */
    public void onB44Click(View v){
        if (watchDog.Check(cardNumber.getCardNumber(), dealer.getSize())) {
            //Go to Clear (Check clearRowOrColumn)
            if (clearRowOrColumn.equals("Row")) {
                clearer.clear(clearRowOrColumn, 4, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NUll";
            } else if (clearRowOrColumn.equals("Column")) {
                clearer.clear(clearRowOrColumn, 4, box, dealer, buttonRowList, textRowList);
                cardNumber.resetCardNumber();
                clearRowOrColumn = "NULL";
            } else {
                //Not playing High//Low rules
                clearScreen.setVisibility(View.VISIBLE);

                //Disable piles during the decision
                for (ArrayList<ImageButton> row : buttonRowList) {
                    for (ImageButton column : row) {
                        column.setEnabled(false);
                    }
                }
            }
        } else {
            Pile chosen = box.getPile(4,4);

            //Get rank of old card
            previousCardRank = chosen.getRankOfTopCard();

            //Drop card
            chosen.addCard(dealer.getCard(cardNumber.getCardNumber()-1));

            //Get rank of next card of dealer's hand
            currentCardRank = chosen.getRankOfTopCard();

            //Register piles for future use
            lastClickedPile.setPile(4,4);

            //Take next card
            cardNumber.incrementCardNumber();

            //Go to High/Low question
            highLow.setVisibility(View.VISIBLE);

            //Disable piles during the decision
            for (ArrayList<ImageButton> row : buttonRowList) {
                for (ImageButton column : row) {
                    column.setEnabled(false);
                }
            }
        }
    }

    //Functions for high low question
    public void onHigherClick(View v) {
        highLow.setVisibility(View.GONE);

        // lastClickedPile was set by the pile tap that opened this question. The top card is drawn
        // onto the button only now, after the guess.
        Pile lastCardFlipped = box.getPile(lastClickedPile.getRow(), lastClickedPile.getColumn());
        // getRow() and getColumn() index the 0-based button and text lists directly, so they must
        // fall in 0 to 3. getPile is called with 1 to 4 throughout this class.
        buttonRowList.get(lastCardFlipped.getRow()).get(lastCardFlipped.getColumn()).setImageResource(lastCardFlipped.getCardIDOfTopCard());
        textRowList.get(lastCardFlipped.getRow()).get(lastCardFlipped.getColumn()).setText(String.valueOf(lastCardFlipped.getSize()));
        // A "higher" guess is wrong when the new rank is lower or equal. A tie still counts as
        // wrong but raises the multiplier instead of resetting it. For example, with multiplier 1
        // and a tie on a pile now holding 3 cards, the multiplier becomes 2 and the screen shows
        // "Count: 6".
        if (previousCardRank >= currentCardRank) {
            inARow = 0;
            if (previousCardRank == currentCardRank) {
                multiplier++;
            } else {
                multiplier = 1;
            }

            // getSize() is read after the new card was added, so the count includes that card.
            countText = "Count: " + String.valueOf(lastCardFlipped.getSize() * multiplier);
            count.setText(countText);
            // The piles stay disabled while the count screen is up. Only onEndCount enables them
            // again.
            countScreen.setVisibility(View.VISIBLE);
        } else {
            // A correct answer sets the multiplier back to 1, so a tie after it gives 2.
            multiplier = 1;
            inARow++;
            //Enable piles for future decisions
            for (ArrayList<ImageButton> row : buttonRowList) {
                for (ImageButton column : row) {
                    column.setEnabled(true);
                }
            }

            //If three times answered right in a row, go to pass or ass question
            if (inARow == 3) {
                passOrAssScreen.setVisibility(View.VISIBLE);

                for (ArrayList<ImageButton> row : buttonRowList) {
                    for (ImageButton column : row) {
                        column.setEnabled(false);
                    }
                }
            }
        }
    }

    public void onSameAsClick(View v) {
        highLow.setVisibility(View.GONE);

        Pile lastCardFlipped = box.getPile(lastClickedPile.getRow(), lastClickedPile.getColumn());
        buttonRowList.get(lastCardFlipped.getRow()).get(lastCardFlipped.getColumn()).setImageResource(lastCardFlipped.getCardIDOfTopCard());
        textRowList.get(lastCardFlipped.getRow()).get(lastCardFlipped.getColumn()).setText(String.valueOf(lastCardFlipped.getSize()));
        // Here a tie is the correct guess, so it raises both the streak and the multiplier. The
        // raised multiplier is used only if the next answer is again a tie in onHigherClick or
        // onLowerClick. Every other result resets it to 1.
        if (previousCardRank == currentCardRank) {
            inARow++;
            multiplier++;
            //Enable piles for future decisions
            for (ArrayList<ImageButton> row : buttonRowList) {
                for (ImageButton column : row) {
                    column.setEnabled(true);
                }
            }

            //If three times answered right in a row, go to pass or ass question
            if (inARow == 3) {
                passOrAssScreen.setVisibility(View.VISIBLE);

                for (ArrayList<ImageButton> row : buttonRowList) {
                    for (ImageButton column : row) {
                        column.setEnabled(false);
                    }
                }
            }
        } else {
            // On a wrong "same" guess the multiplier is reset, and the count is the plain pile
            // size. A pile of 4 shows "Count: 4".
            multiplier = 1;
            countText = "Count: " + String.valueOf(lastCardFlipped.getSize());
            count.setText(countText);
            countScreen.setVisibility(View.VISIBLE);
            inARow = 0;
        }
    }

    public void onLowerClick(View v) {
        highLow.setVisibility(View.GONE);

        Pile lastCardFlipped = box.getPile(lastClickedPile.getRow(), lastClickedPile.getColumn());
        buttonRowList.get(lastCardFlipped.getRow()).get(lastCardFlipped.getColumn()).setImageResource(lastCardFlipped.getCardIDOfTopCard());
        textRowList.get(lastCardFlipped.getRow()).get(lastCardFlipped.getColumn()).setText(String.valueOf(lastCardFlipped.getSize()));
        // This mirrors onHigherClick. A "lower" guess is wrong when the new rank is higher or
        // equal, and a tie raises the multiplier. For example, a pile of 5 after two ties from
        // multiplier 1 shows "Count: 15".
        if (previousCardRank <= currentCardRank) {
            inARow = 0;
            if (previousCardRank == currentCardRank) {
                multiplier++;
            } else {
                multiplier = 1;
            }
            countText = "Count: " + String.valueOf(lastCardFlipped.getSize() * multiplier);
            count.setText(countText);
            countScreen.setVisibility(View.VISIBLE);
        } else {
            inARow++;
            multiplier = 1;

            //Enable piles for future decision
            for (ArrayList<ImageButton> row: buttonRowList) {
                for (ImageButton column : row) {
                    column.setEnabled(true);
                }
            }

            //If three times answered right in a row, go to pass or ass question
            if (inARow == 3) {
                passOrAssScreen.setVisibility(View.VISIBLE);

                for (ArrayList<ImageButton> row : buttonRowList) {
                    for (ImageButton column : row) {
                        column.setEnabled(false);
                    }
                }
            }
        }
    }


    //Function to leave count page
    public void onEndCount(View v) {
        countScreen.setVisibility(View.GONE);

        //Enable piles
        for (ArrayList<ImageButton> row : buttonRowList) {
            for (ImageButton column : row) {
                column.setEnabled(true);
            }
        }
    }


    //Function for Clear Screen
    public void OnRowClick(View v) {
        clearScreen.setVisibility(View.GONE);
        clearRowOrColumn = "Row";

        //Enable piles
        for (ArrayList<ImageButton> row : buttonRowList) {
            for (ImageButton column : row) {
                column.setEnabled(true);
            }
        }
    }

    /**
     * Picks column clearing only. The clear happens on the next pile tap while Check is true,
     * using the tapped pile's column.
     */
    public void OnColumnClick(View v) {
        clearScreen.setVisibility(View.GONE);
        clearRowOrColumn = "Column";

        //Enable piles
        for (ArrayList<ImageButton> row : buttonRowList) {
            for (ImageButton column : row) {
                column.setEnabled(true);
            }
        }
    }

    //Function for pass or ass
    public void OnPassOrAssClick(View v) {
        passOrAssScreen.setVisibility(View.GONE);

        //Enable piles
        for (ArrayList<ImageButton> row : buttonRowList) {
            for (ImageButton column : row) {
                column.setEnabled(true);
            }
        }
    }
}

/*
 * Robolectric tests that drive MainActivity only through real touch events on its pile buttons and
 * screen buttons, then read its fields (box, dealer, cardNumber, watchDog, the button and label
 * lists) to check piles, the hand position and which screens show. Helpers tap a pile whose top
 * card compares to the dealer's next card in a chosen way and then answer higher or lower rightly
 * or wrongly. Each test gets a fresh activity from start, so no state passes between tests. A tap
 * asserts its view is shown, so a helper that leaves a screen up makes the next pile tap fail.
 */
package com.norvavel.deathbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.IntPredicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity game;

    @Before
    public void start() {
        // setup() runs the activity to resumed, and visible() attaches its window so that views
        // report isShown, which every tap asserts.
        game = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    @Test
    public void startDealsOneCardToEachPile() {
        // The set drops duplicates, so a size of 16 shows no two piles were dealt the same card.
        Set<Integer> cards = new HashSet<>();
        for (int r = 1; r <= 4; r++) {
            for (int c = 1; c <= 4; c++) {
                Pile pile = game.box.getPile(r, c);
                assertEquals(1, pile.getSize());
                cards.add(pile.getCardIDOfTopCard());
                assertShowsTopCard(pile);
            }
        }
        assertEquals(16, cards.size());
        // All four overlay screens start hidden, not merely invisible.
        for (int id : new int[] {R.id.HighLow, R.id.CountScreen, R.id.Clear, R.id.PassOrAss}) {
            assertEquals(View.GONE, game.findViewById(id).getVisibility());
        }
    }

    @Test
    public void ranksGoByFaceWhateverTheSuit() {
        Map<Integer, Integer> rank = new HashMap<>();
        // Maps drawable id to rank across the whole hand, so the checks below hold whatever order
        // the deck was shuffled in.
        for (int i = 0; i < game.dealer.getSize(); i++) {
            rank.put(game.dealer.getCard(i).getCardID(), game.dealer.getCard(i).getRankInt());
        }
        assertEquals(rank.get(R.drawable.s7), rank.get(R.drawable.h7));
        int[] ascending = {R.drawable.d2, R.drawable.c9, R.drawable.h10, R.drawable.sj, R.drawable.dq, R.drawable.hk, R.drawable.ca};
        for (int i = 1; i < ascending.length; i++) {
            assertTrue(rank.get(ascending[i - 1]) < rank.get(ascending[i]));
        }
    }

    @Test
    public void eachPileTapDrawsOntoItsOwnPileAndAsks() {
        for (int r = 1; r <= 4; r++) {
            for (int c = 1; c <= 4; c++) {
                // Read before the tap, because the tap moves cardNumber on to the following card.
                Card next = nextCard();
                tap(button(r, c));
                Pile pile = game.box.getPile(r, c);
                assertEquals(2, pile.getSize());
                assertEquals(next.getCardID(), pile.getCardIDOfTopCard());
                assertShown(R.id.HighLow, true);
                assertPilesEnabled(false);
                // Piles are disabled while HighLow shows, so this second tap must not draw, and
                // the size stays 2.
                tap(button(r, c));
                assertEquals(2, pile.getSize());
                // Same closes the question whatever the outcome; closeScreens then clears any
                // count or PassOrAss screen so the next pile can be tapped.
                tap(R.id.Same);
                closeScreens();
            }
        }
    }

    @Test
    public void higherIsRightOnlyAboveTheOldCard() {
        Pile pile = tapPileWhere(1);
        tap(R.id.Higher);
        assertShown(R.id.HighLow, false);
        assertShown(R.id.CountScreen, false);
        assertPilesEnabled(true);
        assertShowsTopCard(pile);

        // A wrong higher after a right one counts the pile's size once, e.g. a pile of 3 shows
        // "Count: 3".
        pile = tapPileWhere(-1);
        tap(R.id.Higher);
        assertCount(pile.getSize());
        assertShowsTopCard(pile);
        assertPilesEnabled(false);
    }

    @Test
    public void lowerIsRightOnlyBelowTheOldCard() {
        Pile pile = tapPileWhere(-1);
        tap(R.id.Lower);
        assertShown(R.id.CountScreen, false);
        assertPilesEnabled(true);
        assertShowsTopCard(pile);

        pile = tapPileWhere(1);
        tap(R.id.Lower);
        assertCount(pile.getSize());
    }

    @Test
    public void sameIsRightOnATieAndAWrongOneCountsThePileAlone() {
        missOne();
        tapPileWhere(0);
        tap(R.id.Same);
        assertShown(R.id.CountScreen, false);
        assertPilesEnabled(true);

        // the right "same" raised the multiplier to 2; a wrong one still counts the pile alone
        Pile pile = tapPileWhere(s -> s != 0);
        tap(R.id.Same);
        assertCount(pile.getSize());
    }

    @Test
    public void aTieIsWrongForHigherAndLowerAndRaisesTheMultiplier() {
        int[] guesses = {R.id.Higher, R.id.Lower};
        for (int guess : guesses) {
            missOne();
            Pile pile = tapPileWhere(0);
            tap(guess);
            // A tie answered higher or lower counts the pile twice, e.g. a pile of 3 shows "Count:
            // 6".
            assertCount(pile.getSize() * 2);
            closeScreens();
        }
    }

    @Test
    public void endCountHidesTheCountAndEnablesThePiles() {
        missOne();
        assertShown(R.id.CountScreen, false);
        assertPilesEnabled(true);
    }

    @Test
    public void threeRightInARowAskPassOrAss() {
        answerRight();
        answerRight();
        assertShown(R.id.PassOrAss, false);
        answerRight();
        // Only the third right answer in a row brings up PassOrAss, and the piles stay disabled
        // until its button is tapped.
        assertShown(R.id.PassOrAss, true);
        assertPilesEnabled(false);
        tap(R.id.PassOrAssButton);
        assertShown(R.id.PassOrAss, false);
        assertPilesEnabled(true);
    }

    @Test
    public void aWrongAnswerStartsTheStreakAgain() {
        answerRight();
        answerRight();
        // The miss between rights starts the streak over, so two more rights are not enough.
        missOne();
        answerRight();
        answerRight();
        assertShown(R.id.PassOrAss, false);
        answerRight();
        assertShown(R.id.PassOrAss, true);
    }

    @Test
    public void aTapOnceTheHandIsUsedUpAsksRowOrColumnAndDrawsNothing() {
        playOutTheHand();
        tap(button(2, 3));
        assertShown(R.id.Clear, true);
        assertPilesEnabled(false);
        // cardNumber is 1-based, so 53 is one past the 52nd card: the tap showed Clear instead of
        // drawing.
        assertEquals(53, game.cardNumber.getCardNumber());
        int cards = 0;
        for (ArrayList<Pile> row : game.box.getRowList()) {
            for (Pile pile : row) {
                cards += pile.getSize();
            }
        }
        // All 52 cards are still in the piles, so the tap drew nothing.
        assertEquals(52, cards);
    }

    @Test
    public void clearingARowThenAColumnPutsTheirCardsBackInTheHand() {
        playOutTheHand();
        tap(button(2, 3));
        tap(R.id.Row);
        assertShown(R.id.Clear, false);
        assertPilesEnabled(true);
        // The second tap on the same pile does the clear; column 0 matches no column, so only row
        // 2 goes.
        clearFrom(2, 3, 2, 0);

        playOutTheHand();
        tap(button(4, 1));
        assertShown(R.id.Clear, true);
        tap(R.id.Column);
        // Row 0 matches no row, so column 1 goes, together with the row 2 piles that are already
        // empty.
        clearFrom(4, 1, 0, 1);

        // cardNumber is back to 1, so index 0 is the next card to be drawn.
        Card first = game.dealer.getCard(0);
        Pile pile = tapPileWhere(s -> s != 0);
        assertEquals(first, pile.getCard(pile.getSize() - 1));
    }

    /** Taps a pile to clear, then checks that the cards of that row (or column) alone make the hand. */
    private void clearFrom(int tappedRow, int tappedColumn, int row, int column) {
        ArrayList<Card> cleared = new ArrayList<>();
        Set<Pile> gone = new HashSet<>();
        for (int r = 1; r <= 4; r++) {
            for (int c = 1; c <= 4; c++) {
                Pile pile = game.box.getPile(r, c);
                if (r == row || c == column || pile.getSize() == 0) {
                    // Piles emptied by an earlier clear are counted too, since the hand is rebuilt
                    // only from cards that leave the box now.
                    cleared.addAll(pile.listOfCards);
                    gone.add(pile);
                }
            }
        }
        tap(button(tappedRow, tappedColumn));
        // After the clear the hand starts over at its first card.
        assertEquals(1, game.cardNumber.getCardNumber());
        assertTrue(game.dealer.listOfCards.containsAll(cleared));
        // containsAll plus an equal size means the hand is made of the cleared cards alone.
        assertEquals(cleared.size(), game.dealer.getSize());
        for (int r = 1; r <= 4; r++) {
            for (int c = 1; c <= 4; c++) {
                boolean empty = gone.contains(game.box.getPile(r, c));
                assertEquals(empty, game.box.getPile(r, c).getSize() == 0);
                // Emptied piles hide their button and label as INVISIBLE, not GONE.
                assertEquals(empty ? View.INVISIBLE : View.VISIBLE, button(r, c).getVisibility());
                assertEquals(empty ? View.INVISIBLE : View.VISIBLE, label(r, c).getVisibility());
            }
        }
    }

    // Draws and answers until the dealer's hand is used up.
    private void playOutTheHand() {
        // Stops once watchDog.Check, given the current cardNumber and hand size, returns true;
        // each pass draws exactly one card.
        while (!game.watchDog.Check(game.cardNumber.getCardNumber(), game.dealer.getSize())) {
            answerRight();
            closeScreens();
        }
    }

    private Card nextCard() {
        // cardNumber is 1-based, so subtracting 1 gives the index of the card the next tap draws.
        return game.dealer.getCard(game.cardNumber.getCardNumber() - 1);
    }

    /**
     * Taps the first pile whose top card the dealer's next card beats (1), ties (0) or falls
     * below (-1), after as many wrong answers elsewhere as it takes for one to come up.
     */
    private Pile tapPileWhere(int sign) {
        return tapPileWhere(s -> s == sign);
    }

    private Pile tapPileWhere(IntPredicate fits) {
        while (true) {
            for (int r = 1; r <= 4; r++) {
                for (int c = 1; c <= 4; c++) {
                    Pile pile = game.box.getPile(r, c);
                    // Empty piles are skipped; the signum of next rank minus top rank is e.g. 1
                    // for a 9 drawn onto a 7, 0 for a 7 onto a 7.
                    if (pile.getSize() > 0
                            && fits.test(Integer.signum(nextCard().getRankInt() - pile.getRankOfTopCard()))) {
                        tap(button(r, c));
                        return pile;
                    }
                }
            }
            // No pile fits the wanted comparison, so a wrong answer draws a card, which brings a
            // new next card, and the scan repeats.
            missOne();
        }
    }

    private void answerRight() {
        answer(true);
    }

    // A wrong higher or lower answer, not a tie, closed with the count screen's button.
    private void missOne() {
        answer(false);
        assertShown(R.id.CountScreen, true);
        tap(countButton());
    }

    private void answer(boolean right) {
        Pile pile = tapPileWhere(s -> s != 0);
        // After the tap the drawn card is on top and the old top sits at size − 2; e.g. a 9 drawn
        // on a 5 gives up, so a right answer taps Higher and a wrong one Lower.
        boolean up = pile.getRankOfTopCard() > pile.getCard(pile.getSize() - 2).getRankInt();
        tap(up == right ? R.id.Higher : R.id.Lower);
    }

    private View countButton() {
        // The count screen's close button is its second child, at index 1.
        return ((android.view.ViewGroup) game.findViewById(R.id.CountScreen)).getChildAt(1);
    }

    private void closeScreens() {
        // Either screen may be up after an answer, and tapping a hidden one would fail the isShown
        // check.
        if (game.countScreen.getVisibility() == View.VISIBLE) {
            tap(countButton());
        }
        if (game.passOrAssScreen.getVisibility() == View.VISIBLE) {
            tap(R.id.PassOrAssButton);
        }
    }

    private ImageButton button(int row, int column) {
        // The button lists are 0-based while rows and columns here are 1-based.
        return game.buttonRowList.get(row - 1).get(column - 1);
    }

    private TextView label(int row, int column) {
        return game.textRowList.get(row - 1).get(column - 1);
    }

    private void tap(int id) {
        tap(game.findViewById(id));
    }

    // A finger's press and release, so that a disabled view ignores it as on a device.
    private void tap(View view) {
        // Fails at once on a hidden view instead of letting the tap go nowhere unnoticed.
        assertTrue(view.isShown());
        long now = SystemClock.uptimeMillis();
        // Both events land at (1, 1) inside the view; the click fires on the up event, and only if
        // the view is enabled.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // Runs the work queued on the main looper so the UI has updated before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertShown(int id, boolean shown) {
        assertEquals(shown, game.findViewById(id).getVisibility() == View.VISIBLE);
    }

    private void assertCount(int count) {
        assertShown(R.id.CountScreen, true);
        assertEquals("Count: " + count, game.count.getText().toString());
    }

    private void assertShowsTopCard(Pile pile) {
        // Pile row and column are 0-based, hence the +1 for the 1-based helpers.
        ImageButton shown = button(pile.getRow() + 1, pile.getColumn() + 1);
        // Checks which drawable resource the button was given, not just that it shows an image.
        assertEquals(pile.getCardIDOfTopCard(), shadowOf(shown.getDrawable()).getCreatedFromResId());
        assertEquals(String.valueOf(pile.getSize()), label(pile.getRow() + 1, pile.getColumn() + 1).getText().toString());
    }

    private void assertPilesEnabled(boolean enabled) {
        for (ArrayList<ImageButton> row : game.buttonRowList) {
            for (ImageButton button : row) {
                assertEquals(enabled, button.isEnabled());
            }
        }
    }
}

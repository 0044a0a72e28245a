/*
 * Drives the game screen under Robolectric after starting it as a user would, through the start
 * screen's name dialog. It then checks the player buttons, ticket switching, the board of 90
 * numbers, the prize dialogs, the exit dialog and the interstitial counts. Each test calls play()
 * first, which fills the controller and game fields that every helper reads. Helpers read state
 * through views and drawable resource ids. draw() advances the main looper so that work queued by
 * a tap has run before results are read.
 */
package ixlaro.tambola.bingonumber.ticket.game.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    private static final int[] PLAYERS = {R.id.player1, R.id.player2, R.id.player3, R.id.player4, R.id.player5};
    private static final int[] TICKETS = {R.id.llticket0, R.id.llticket1, R.id.llticket2, R.id.llticket3, R.id.llticket4, R.id.llticket5};

    private ActivityController<GameActivity> controller;
    private GameActivity game;

    /** Starts a game from the start screen as a user does, and opens the screen it starts. */
    private void play(String... names) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityTest.enterNames(main, names).findViewById(R.id.btnDone).performClick();
        // Idling one second lets the exit animation started by Done end; the next activity is only
        // recorded after that, as MainActivityTest checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The game is built from the exact intent the start screen sent, so it receives the player
        // count and name extras.
        controller = Robolectric.buildActivity(GameActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        game = controller.get();
    }

    /**
     * Returns the index of the single visible ticket layout, or -1 if none is visible; a second
     * visible layout fails the assertion, because shown is no longer -1.
     */
    private int shownTicket() {
        int shown = -1;
        for (int t = 0; t < TICKETS.length; t++) {
            if (game.findViewById(TICKETS[t]).getVisibility() == View.VISIBLE) {
                assertEquals(-1, shown);
                shown = t;
            }
        }
        return shown;
    }

    /**
     * Yields the drawable resource id the background was created from, or 0 when there is no
     * background, so tests compare against R.drawable ids and assert an untouched cell with 0.
     */
    private int background(View view) {
        return view.getBackground() == null ? 0 : shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** Taps the draw button, lets the spin end and returns the number it shows. */
    private String draw() {
        TextView drawButton = game.findViewById(R.id.text);
        drawButton.performClick();
        // 1100 ms of looper time runs the delayed work the tap posted before the drawn number, two
        // digits such as "07", is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return drawButton.getText().toString();
    }

    private TextView cell(int ticket, String number) {
        // Resolves the id by name, e.g. ticket 2 and "07" give ticket2_tv07; when ticket t has no
        // such cell the result is null, which callers take to mean the number is not on that
        // ticket.
        return game.findViewById(game.getResources().getIdentifier("ticket" + ticket + "_tv" + number, "id", game.getPackageName()));
    }

    private List<String> dialogTitles() {
        List<String> titles = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            titles.add(((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        }
        return titles;
    }

    @Test
    public void setupShowsOneButtonPerPlayerPlayerOnesTicketAndTheBoard() {
        play("Ann", "Bob", "Cy");
        String[] names = {"Ann", "Bob", "Cy"};
        // With three names, buttons 1 to 3 are visible and labelled in entry order, while 4 and 5
        // are not visible.
        for (int p = 0; p < 5; p++) {
            TextView button = game.findViewById(PLAYERS[p]);
            assertEquals(p < 3, button.getVisibility() == View.VISIBLE);
            if (p < 3) {
                assertEquals(names[p], button.getText().toString());
            }
        }
        assertTrue(shownTicket() >= 0);
        GridView grid = game.findViewById(R.id.grid);
        ListAdapter board = grid.getAdapter();
        // One board cell per number, labelled zero-padded, so position 0 shows "01" and position
        // 89 shows "90".
        assertEquals(90, board.getCount());
        assertEquals("01", ((TextView) board.getView(0, null, grid).findViewById(R.id.tvLevelText)).getText().toString());
        assertEquals("90", ((TextView) board.getView(89, null, grid).findViewById(R.id.tvLevelText)).getText().toString());
    }

    @Test
    public void aPlayerButtonShowsThatPlayersTicketAndIsSelected() {
        play("Ann", "Bob", "Cy");
        int first = shownTicket();
        // Player 3's button must switch to another ticket, mark itself selected and leave player 1
        // unselected; clicking player 1 brings the first ticket back.
        game.findViewById(R.id.player3).performClick();
        int third = shownTicket();
        assertNotEquals(first, third);
        assertEquals(R.drawable.btn_capsul_selected, background(game.findViewById(R.id.player3)));
        assertEquals(R.drawable.btn_capsul_unselected, background(game.findViewById(R.id.player1)));
        game.findViewById(R.id.player1).performClick();
        assertEquals(first, shownTicket());
    }

    @Test
    public void aDrawMarksTheBoardAndOnlyActiveTicketsCells() {
        play("Ann");
        Map<Integer, String> holders = new HashMap<>();
        holders.put(shownTicket(), "Ann");
        game.findViewById(R.id.player2).performClick();
        // In a one-player game the second button belongs to the player named Android, so holders
        // maps two ticket indexes to their holders.
        holders.put(shownTicket(), "Android");
        GridView grid = game.findViewById(R.id.grid);
        boolean hit = false, miss = false;
        String previous = null;
        // Draws until one number has landed on a held ticket and one on an unheld ticket, checking
        // every draw on the way.
        while (!(hit && miss)) {
            String number = draw();
            int position = Integer.parseInt(number) - 1;
            // The newest number's cell gets roundlastupdate and the previous one changes to
            // roundunlock; e.g. drawing "07" then "42" checks position 41 and then position 6.
            assertEquals(R.drawable.roundlastupdate, background(grid.getAdapter().getView(position, null, grid).findViewById(R.id.tvLevelText)));
            if (previous != null) {
                int before = Integer.parseInt(previous) - 1;
                assertEquals(R.drawable.roundunlock, background(grid.getAdapter().getView(before, null, grid).findViewById(R.id.tvLevelText)));
            }
            previous = number;
            for (int t = 0; t < TICKETS.length; t++) {
                TextView cell = cell(t, number);
                if (cell == null) {
                    continue;
                }
                if (holders.containsKey(t)) {
                    hit = true;
                    // A hit darkens the cell, brings that ticket into view and fills the update
                    // panel with the number and the holder's name.
                    assertEquals(R.drawable.circletextdark, background(cell));
                    assertEquals(t, shownTicket());
                    assertEquals("New Ticket Update", ((TextView) game.findViewById(R.id.tvUpdateStatusTitle)).getText().toString());
                    assertEquals(number, ((TextView) game.findViewById(R.id.tvUpdateTicketNumber)).getText().toString());
                    assertEquals(holders.get(t), ((TextView) game.findViewById(R.id.tvUpdateStatus)).getText().toString());
                } else {
                    miss = true;
                    assertEquals(0, background(cell));
                }
            }
        }
    }

    @Test
    public void drawingAllNinetyAwardsEachPrizeOnceAndTheFullHouseEndsTheGame() {
        play("Ann", "Bob");
        for (int i = 0; i < 90; i++) {
            draw();
        }
        List<String> titles = dialogTitles();
        String[] prizes = {" is Fast Five winner.", " is First row winner.", " is Second row winner.", " is third row winner."};
        Map<String, String> winners = new HashMap<>();
        for (String prize : prizes) {
            for (String title : titles) {
                if (title.endsWith(prize)) {
                    // A prize suffix found in a second title fails here, so each prize must be
                    // awarded once.
                    assertFalse(prize, winners.containsKey(prize));
                    // Titles read "Congrats " + name + one character + suffix; for Ann and the
                    // 21-character suffix " is Fast Five winner.", length 34 gives substring(9, 34
                    // - 21 - 1 = 12), which is "Ann".
                    winners.put(prize, title.substring("Congrats ".length(), title.length() - prize.length() - 1));
                }
            }
            assertTrue(prize, winners.containsKey(prize));
        }
        // The three row labels on the game screen show the row winners; no Fast Five label is
        // checked here.
        assertEquals(winners.get(prizes[1]), ((TextView) game.findViewById(R.id.tvFirstRowWinner)).getText().toString());
        assertEquals(winners.get(prizes[2]), ((TextView) game.findViewById(R.id.tvSecondRowWinner)).getText().toString());
        assertEquals(winners.get(prizes[3]), ((TextView) game.findViewById(R.id.tvThirdRowWinner)).getText().toString());

        Dialog fullHouse = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString().endsWith(" won game!")) {
                fullHouse = dialog;
                break;
            }
        }
        // The full-house dialog's four rows follow the order of prizes, each with a visible parent
        // and the winner's name after one leading space.
        int[] rows = {R.id.tvFastFiveWinner, R.id.tvFirstRowWinner, R.id.tvSecondRowWinner, R.id.tvThirdRowWinner};
        for (int i = 0; i < rows.length; i++) {
            TextView row = fullHouse.findViewById(rows[i]);
            assertEquals(View.VISIBLE, ((View) row.getParent()).getVisibility());
            assertEquals(" " + winners.get(prizes[i]), row.getText().toString());
        }
        fullHouse.findViewById(R.id.btnDone).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());

        // Once the game is over, tapping draw shows a toast instead of drawing.
        game.findViewById(R.id.text).performClick();
        assertEquals("Game Finished", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksToExitCancelStaysYesReturnsToTheStartScreen() {
        play("Ann", "Bob");
        game.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure want to exit game?", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        // Close only dismisses the exit dialog; Done on the second one goes to the start screen
        // and finishes the game.
        dialog.findViewById(R.id.btnClose).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());

        game.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDone).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    @Test
    public void anInterstitialOnStartAndEveryFifthDrawAndTheBannerLivesWithTheScreen() {
        play("Ann", "Bob");
        // one from the start screen, one from the game screen
        assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
        // Each interstitial show() writes one line under this tag, so the count tracks shows: four
        // draws add none and the fifth adds one.
        for (int i = 0; i < 4; i++) {
            draw();
        }
        assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
        draw();
        assertEquals(3, ShadowLog.getLogsForTag("InterstitialAd").size());
        // Runs pause, resume, pause, stop and destroy; the test passes if none of these lifecycle
        // calls throws.
        controller.pause().resume().pause().stop().destroy();
    }

    @Test
    public void aRecycledBoardRowForAnUncalledNumberLosesTheCalledBackground() {
        play("Ann", "Bob");
        int called = Integer.parseInt(draw()) - 1;
        // uncalled is position 0, or 1 when the draw was "01", so it never equals the called
        // position.
        int uncalled = called == 0 ? 1 : 0;
        GridView grid = game.findViewById(R.id.grid);
        View row = grid.getAdapter().getView(called, null, grid);
        // Passing the called number's row back as convertView makes the adapter reuse it; the row
        // must then show roundlock rather than keep the called background.
        row = grid.getAdapter().getView(uncalled, row, grid);
        assertEquals(R.drawable.roundlock, background(row.findViewById(R.id.tvLevelText)));
    }
}

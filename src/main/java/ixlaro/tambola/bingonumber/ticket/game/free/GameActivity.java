/*
 * Runs one housie-style number game for two to five players on a single screen. onCreate reads the
 * player count and names from the launching intent, randomly deals six fixed ticket layouts so the
 * first N become the players' active tickets, builds a 1..90 board and a separately shuffled draw
 * order, and wires the player tabs and the draw control. Each tap on the draw control spins it,
 * and when the spin ends updateTicketView compares the drawn number with the cells of every active
 * ticket. A hit bumps a per-row counter and runs that ticket's prize checks, which raise prize
 * dialogs; fast five and the three rows go to the first ticket that qualifies, and a full house
 * ends the game. Banner and interstitial ads run alongside, and the back key asks for confirmation
 * before leaving.
 */
package ixlaro.tambola.bingonumber.ticket.game.free;

import adapter.IxlaroBoardAdapter;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;

import model.HousieBoardData;
import model.TicketStatus;

/**
 * The activity implements the adapter's callback interface so it can be passed to the board
 * adapter as its listener, but the callback body is empty, so the adapter drives none of the game
 * logic. All game state lives in fields of this activity and is changed only from click listeners,
 * animation callbacks and dialog buttons, all of which Android runs on the main thread.
 */
public class GameActivity extends AppCompatActivity  implements IxlaroBoardAdapter.AdapterCallback {

    /**
     * These are the prize labels on the main screen. When a ticket first claims a row prize, the
     * prize checks write the player's name into the matching label. Fast five and full house have
     * no label here and are announced by dialog only.
     */
    private TextView tvFirstRowWinner, tvSecondRowWinner, tvThirdRowWinner, tvUpdateStatusTitle;

    /**
     * Holds six ticket records, one per fixed layout id llticket0..llticket5. onCreate shuffles
     * the list, so list position decides which layout each player gets. Only entries marked active
     * are scored. updateTicketView reads indexes 0..5 and looks each layout up by id, so the list
     * must keep exactly these six entries.
     */
    private ArrayList<TicketStatus> TICKET;
    /**
     * tvGenRandomTicket is the draw control: a tap starts a draw, the control spins, and
     * afterwards it shows the number just drawn. The player views are the five tabs. Their
     * displayed text is also what showUpdatedTicket compares with a player name to decide which
     * tab to highlight.
     */
    private TextView tvGenRandomTicket, player1, player2, player3, player4, player5;
    /**
     * Each underline bar is paired with the tab of the same number. Every selection path gives the
     * chosen bar the selected colour and the other four the unselected colour.
     */
    private View viewPlayer1, viewPlayer2, viewPlayer3, viewPlayer4, viewPlayer5;

    /**
     * This status line shows the latest matching draw: each prize-check method writes the drawn
     * number and the owner's name here. spinAndDrawNumber treats a non-empty tvUpdateStatus as
     * proof that at least one earlier draw matched a ticket.
     */
    private  TextView tvUpdateTicketNumber, tvUpdateStatus;

    /**
     * Counts draw taps since the last interstitial. It reaches 5 on the 5th, 10th, 15th tap and so
     * on; each time it is reset to 0 and a new interstitial is requested. This comes on top of the
     * one requested from onCreate.
     */
    private int counterShowFullScreenAd = 0;
    /**
     * Index into shuffledNumbers of the number the next draw will reveal. It starts at 0, advances
     * only after a draw's spin ends, and stops at STOP_AT_NUMBER. Once it equals 90, a tap shows
     * the finished toast instead of drawing.
     */
    private int id = 0;
    /**
     * The draw order. onCreate fills slots 0..89 with the shuffled strings "1".."90", and the
     * remaining slots stay null. Each number appears once, so no number can be drawn twice in a
     * game.
     */
    private String[] shuffledNumbers = new String[100];
    /**
     * The size of the number board; it is the loop bound in onCreate and the id limit in the draw
     * handler.
     */
    private final int STOP_AT_NUMBER = 90;
    /**
     * Per-row hit counters for ticket layout 0. In updateTicketView, the first five cells checked
     * for a ticket feed the first row, the next five the second and the last five the third. With
     * distinct cell texts, each counter can reach at most 5 and their sum at most 15. Tickets 1..5
     * repeat this pattern.
     */
    private int ticket0_firstRow = 0,ticket0_secondRow = 0,ticket0_thirdRow = 0;
    /**
     * Prize claim flags for ticket 0. Every ticket's check reads the fast-five and row flags of
     * all six tickets together, so once any ticket sets one of them, no other ticket can claim
     * that prize. The full-house flag is read only for its own ticket. All flags start false and
     * are unboxed in those tests.
     */
    private Boolean ticket0_isJaldiFive = false, ticket0_isFirstRow = false, ticket0_isSecondRow = false, ticket0_isThirdRow = false, ticket0_isFullHouse = false;
    private int ticket1_firstRow = 0,ticket1_secondRow = 0,ticket1_thirdRow = 0;
    private Boolean ticket1_isJaldiFive = false, ticket1_isFirstRow = false, ticket1_isSecondRow = false, ticket1_isThirdRow = false, ticket1_isFullHouse = false;
    private int ticket2_firstRow = 0,ticket2_secondRow = 0,ticket2_thirdRow = 0;
    private Boolean ticket2_isJaldiFive = false, ticket2_isFirstRow = false, ticket2_isSecondRow = false, ticket2_isThirdRow = false, ticket2_isFullHouse = false;
    private int ticket3_firstRow = 0,ticket3_secondRow = 0,ticket3_thirdRow = 0;
    private Boolean ticket3_isJaldiFive = false, ticket3_isFirstRow = false, ticket3_isSecondRow = false, ticket3_isThirdRow = false, ticket3_isFullHouse = false;
    private int ticket4_firstRow = 0,ticket4_secondRow = 0,ticket4_thirdRow = 0;
    private Boolean ticket4_isJaldiFive = false, ticket4_isFirstRow = false, ticket4_isSecondRow = false, ticket4_isThirdRow = false, ticket4_isFullHouse = false;
    private int ticket5_firstRow = 0,ticket5_secondRow = 0,ticket5_thirdRow = 0;
    private Boolean ticket5_isJaldiFive = false, ticket5_isFirstRow = false, ticket5_isSecondRow = false, ticket5_isThirdRow = false, ticket5_isFullHouse = false;

    /**
     * TOTALPLAYER is the player count string from the intent, compared against "1".."5". PnTICKET
     * holds the layout id, for example "llticket3", dealt to tab n after the shuffle, and decides
     * which ticket that tab shows. Entries for tabs beyond the player count are never assigned and
     * stay null.
     */
    private String TOTALPLAYER, P1TICKET, P2TICKET, P3TICKET, P4TICKET, P5TICKET;

    /**
     * The cells of ticket layout 0, in the order updateTicketView checks them: the first five
     * count toward the first row, the next five the second, the last five the third. Matching uses
     * each view's current text, taken from the layout, not the number in the field name.
     */
    private TextView ticket0_tv15, ticket0_tv2, ticket0_tv8, ticket0_tv7, ticket0_tv6, ticket0_tv5, ticket0_tv67,ticket0_tv82,ticket0_tv90,ticket0_tv88,ticket0_tv51,ticket0_tv42, ticket0_tv36,ticket0_tv21,ticket0_tv77;
    /**
     * The cells of layouts 1..5 are declared in the same check order and use the same five-per-row
     * grouping as ticket 0.
     */
    private TextView ticket1_tv3,ticket1_tv10,ticket1_tv9,ticket1_tv12,ticket1_tv11,ticket1_tv18,ticket1_tv22,ticket1_tv24,ticket1_tv27, ticket1_tv30, ticket1_tv33,ticket1_tv38,ticket1_tv39,ticket1_tv43,ticket1_tv45;
    private TextView ticket2_tv1,ticket2_tv4,ticket2_tv85,ticket2_tv74,ticket2_tv78,ticket2_tv13,ticket2_tv28,ticket2_tv48,ticket2_tv66,ticket2_tv84, ticket2_tv19,ticket2_tv37,ticket2_tv89,ticket2_tv54,ticket2_tv58;
    private TextView ticket3_tv16,ticket3_tv20,ticket3_tv75,ticket3_tv29,ticket3_tv35,ticket3_tv46,ticket3_tv49,ticket3_tv56,ticket3_tv63,ticket3_tv87, ticket3_tv70,ticket3_tv79,ticket3_tv83,ticket3_tv80,ticket3_tv62;
    private TextView ticket4_tv14,ticket4_tv17,ticket4_tv26,ticket4_tv32,ticket4_tv40,ticket4_tv47,ticket4_tv55,ticket4_tv64,ticket4_tv69,ticket4_tv76, ticket4_tv81,ticket4_tv52,ticket4_tv31,ticket4_tv50,ticket4_tv23;
    private TextView ticket5_tv86,ticket5_tv41,ticket5_tv25,ticket5_tv57,ticket5_tv53,ticket5_tv44,ticket5_tv34,ticket5_tv65,ticket5_tv68,ticket5_tv71,ticket5_tv73,ticket5_tv60,ticket5_tv72,ticket5_tv59,ticket5_tv61;

    /**
     * The container layouts of the six tickets. Every selection path makes exactly one of them
     * visible and hides the other five, so only one ticket is on screen at a time.
     */
    private LinearLayout llticket0, llticket1, llticket2, llticket3, llticket4, llticket5;

    /**
     * Winner names that showWinnerDialog records for the four shared prizes; each stays null until
     * its prize is claimed. When a full house is won, showDialog lists every one that is set.
     */
    private String FAST5WINNER,ROW1WINNER, ROW2WINNER, ROW3WINNER;

    /**
     * The adapter for the 1..90 grid. The draw handler passes it each drawn number, and blinkText
     * passes it the text of the last matched ticket cell, so it can restyle those board entries.
     */
    private IxlaroBoardAdapter ixlaroBoardAdapter;

    /**
     * The banner ad view. The lifecycle overrides below pause, resume and destroy it along with
     * the activity.
     */
    private AdView mAdView;
    /**
     * Sets up the whole game before the first draw: it reads player data, deals the shuffled
     * tickets, loads ads, binds every view, builds the board and the draw order, and installs the
     * click listeners. The initial ticket choice and the tab listeners read P1TICKET..P5TICKET, so
     * the dealing step has to run before them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        // Names default to a single space when the intent carries none, so tab text and prize
        // messages are never null.
        String PLAYER1NAME = " ", PLAYER2NAME = " ", PLAYER3NAME = " ", PLAYER4NAME = " ", PLAYER5NAME = " ";

        // Only non-null name extras replace the defaults. The player count string is read from the
        // same bundle.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            TOTALPLAYER = extras.getString("PlayerNumber");
            if (extras.getString("Player1Name") != null){
                PLAYER1NAME = extras.getString("Player1Name");
            }
            if (extras.getString("Player2Name") != null){
                PLAYER2NAME = extras.getString("Player2Name");
            }
            if (extras.getString("Player3Name") != null){
                PLAYER3NAME = extras.getString("Player3Name");
            }
            if (extras.getString("Player4Name") != null){
                PLAYER4NAME = extras.getString("Player4Name");
            }
            if (extras.getString("Player5Name") != null){
                PLAYER5NAME = extras.getString("Player5Name");
            }
        }

        // Creates one record per fixed layout, all inactive at first. The player-count branch
        // below replaces the name on every ticket it activates. Inactive tickets are never scored,
        // so the game logic never reads their names.
        TICKET = new ArrayList<TicketStatus>();
        TICKET.add(new TicketStatus("llticket0", false, PLAYER1NAME));
        TICKET.add(new TicketStatus("llticket1", false, PLAYER1NAME));
        TICKET.add(new TicketStatus("llticket2", false, PLAYER2NAME));
        TICKET.add(new TicketStatus("llticket3", false, PLAYER3NAME));
        TICKET.add(new TicketStatus("llticket4", false, PLAYER4NAME));
        TICKET.add(new TicketStatus("llticket5", false, PLAYER5NAME));

        // Deals the tickets at random: after the shuffle, list index 0 goes to tab 1, index 1 to
        // tab 2 and so on. For example, if the shuffle puts llticket4 first, player one plays
        // layout 4, and that is the ticket shown at start.
        Collections.shuffle(TICKET);

        // Loads the banner, then makes an immediate interstitial request, so an interstitial
        // appears at game start if one loads.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        showInterstitial();

        player1 = findViewById(R.id.player1);
        player2 = findViewById(R.id.player2);
        player3 = findViewById(R.id.player3);
        player4 = findViewById(R.id.player4);
        player5 = findViewById(R.id.player5);
        viewPlayer1 = findViewById(R.id.viewPlayer1);
        viewPlayer2 = findViewById(R.id.viewPlayer2);
        viewPlayer3 = findViewById(R.id.viewPlayer3);
        viewPlayer4 = findViewById(R.id.viewPlayer4);
        viewPlayer5 = findViewById(R.id.viewPlayer5);

        // Tab 1 starts selected, matching the ticket first shown further down, which is P1TICKET's
        // layout.
        player1.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_selected));
        viewPlayer1.setBackgroundColor(getResources().getColor(R.color.btnSelectedColor));

        // Activates the first N shuffled tickets and labels and shows the first N tabs, hiding the
        // others. A count of "1" takes the same path as "2", so two tickets are active and two
        // tabs are shown. A count outside "1".."5" matches no branch and activates nothing.
        if (TOTALPLAYER.equalsIgnoreCase("1") || TOTALPLAYER.equalsIgnoreCase("2")) {
            P1TICKET= TICKET.get(0).getTicket();
            P2TICKET= TICKET.get(1).getTicket();
            // Only active tickets are scored in updateTicketView. setPlayerName replaces the
            // constructor's name, so prize messages and tab matching use the name shown on this
            // tab.
            TICKET.get(0).setTicketActive(true);
            TICKET.get(1).setTicketActive(true);

            TICKET.get(0).setPlayerName(PLAYER1NAME);
            TICKET.get(1).setPlayerName(PLAYER2NAME);

            player1.setText(PLAYER1NAME);
            player2.setText(PLAYER2NAME);

            player1.setVisibility(View.VISIBLE);
            player2.setVisibility(View.VISIBLE);
            player3.setVisibility(View.GONE);
            player4.setVisibility(View.GONE);
            player5.setVisibility(View.GONE);

        } else if (TOTALPLAYER.equalsIgnoreCase("3")) {
            P1TICKET= TICKET.get(0).getTicket();
            P2TICKET= TICKET.get(1).getTicket();
            P3TICKET= TICKET.get(2).getTicket();

            TICKET.get(0).setTicketActive(true);
            TICKET.get(1).setTicketActive(true);
            TICKET.get(2).setTicketActive(true);

            player1.setText(PLAYER1NAME);
            player2.setText(PLAYER2NAME);
            player3.setText(PLAYER3NAME);

            TICKET.get(0).setPlayerName(PLAYER1NAME);
            TICKET.get(1).setPlayerName(PLAYER2NAME);
            TICKET.get(2).setPlayerName(PLAYER3NAME);

            player1.setVisibility(View.VISIBLE);
            player2.setVisibility(View.VISIBLE);
            player3.setVisibility(View.VISIBLE);
            player4.setVisibility(View.GONE);
            player5.setVisibility(View.GONE);
        } else if (TOTALPLAYER.equalsIgnoreCase("4")) {
            P1TICKET= TICKET.get(0).getTicket();
            P2TICKET= TICKET.get(1).getTicket();
            P3TICKET= TICKET.get(2).getTicket();
            P4TICKET= TICKET.get(3).getTicket();

            TICKET.get(0).setTicketActive(true);
            TICKET.get(1).setTicketActive(true);
            TICKET.get(2).setTicketActive(true);
            TICKET.get(3).setTicketActive(true);

            player1.setText(PLAYER1NAME);
            player2.setText(PLAYER2NAME);
            player3.setText(PLAYER3NAME);
            player4.setText(PLAYER4NAME);

            TICKET.get(0).setPlayerName(PLAYER1NAME);
            TICKET.get(1).setPlayerName(PLAYER2NAME);
            TICKET.get(2).setPlayerName(PLAYER3NAME);
            TICKET.get(3).setPlayerName(PLAYER4NAME);

            player1.setVisibility(View.VISIBLE);
            player2.setVisibility(View.VISIBLE);
            player3.setVisibility(View.VISIBLE);
            player4.setVisibility(View.VISIBLE);
            player5.setVisibility(View.GONE);
        } else if (TOTALPLAYER.equalsIgnoreCase("5")) {
            P1TICKET= TICKET.get(0).getTicket();
            P2TICKET= TICKET.get(1).getTicket();
            P3TICKET= TICKET.get(2).getTicket();
            P4TICKET= TICKET.get(3).getTicket();
            P5TICKET= TICKET.get(4).getTicket();

            TICKET.get(0).setTicketActive(true);
            TICKET.get(1).setTicketActive(true);
            TICKET.get(2).setTicketActive(true);
            TICKET.get(3).setTicketActive(true);
            TICKET.get(4).setTicketActive(true);

            player1.setText(PLAYER1NAME);
            player2.setText(PLAYER2NAME);
            player3.setText(PLAYER3NAME);
            player4.setText(PLAYER4NAME);
            player5.setText(PLAYER5NAME);

            TICKET.get(0).setPlayerName(PLAYER1NAME);
            TICKET.get(1).setPlayerName(PLAYER2NAME);
            TICKET.get(2).setPlayerName(PLAYER3NAME);
            TICKET.get(3).setPlayerName(PLAYER4NAME);
            TICKET.get(4).setPlayerName(PLAYER5NAME);

            player1.setVisibility(View.VISIBLE);
            player2.setVisibility(View.VISIBLE);
            player3.setVisibility(View.VISIBLE);
            player4.setVisibility(View.VISIBLE);
            player5.setVisibility(View.VISIBLE);
        }

        // The main screen's prize and status views; these are the fields that the prize checks and
        // blinkText write to.
        tvFirstRowWinner = findViewById(R.id.tvFirstRowWinner);
        tvSecondRowWinner = findViewById(R.id.tvSecondRowWinner);
        tvThirdRowWinner = findViewById(R.id.tvThirdRowWinner);

        tvUpdateStatusTitle = findViewById(R.id.tvUpdateStatusTitle);
        tvUpdateTicketNumber = findViewById(R.id.tvUpdateTicketNumber);
        tvUpdateStatus = findViewById(R.id.tvUpdateStatus);

        // Each ticket's views are looked up by layout id. Each cell's text is what gets compared
        // with drawn numbers, so the layout's cell texts define that ticket's numbers.
        llticket0 = findViewById(R.id.llticket0);
        ticket0_tv15 = findViewById(R.id.ticket0_tv15);
        ticket0_tv2 = findViewById(R.id.ticket0_tv2);
        ticket0_tv8 = findViewById(R.id.ticket0_tv8);
        ticket0_tv7 = findViewById(R.id.ticket0_tv7);
        ticket0_tv6 = findViewById(R.id.ticket0_tv6);
        ticket0_tv5 = findViewById(R.id.ticket0_tv5);
        ticket0_tv67 = findViewById(R.id.ticket0_tv67);
        ticket0_tv82 = findViewById(R.id.ticket0_tv82);
        ticket0_tv90= findViewById(R.id.ticket0_tv90);
        ticket0_tv88 = findViewById(R.id.ticket0_tv88);
        ticket0_tv51 = findViewById(R.id.ticket0_tv51);
        ticket0_tv42 = findViewById(R.id.ticket0_tv42);
        ticket0_tv36 = findViewById(R.id.ticket0_tv36);
        ticket0_tv21 = findViewById(R.id.ticket0_tv21);
        ticket0_tv77 = findViewById(R.id.ticket0_tv77);

        llticket1 = findViewById(R.id.llticket1);
        ticket1_tv3 = findViewById(R.id.ticket1_tv3);
        ticket1_tv10 = findViewById(R.id.ticket1_tv10);
        ticket1_tv9 = findViewById(R.id.ticket1_tv9);
        ticket1_tv12 = findViewById(R.id.ticket1_tv12);
        ticket1_tv11 = findViewById(R.id.ticket1_tv11);
        ticket1_tv18 = findViewById(R.id.ticket1_tv18);
        ticket1_tv22 = findViewById(R.id.ticket1_tv22);
        ticket1_tv24 = findViewById(R.id.ticket1_tv24);
        ticket1_tv27 = findViewById(R.id.ticket1_tv27);
        ticket1_tv30 = findViewById(R.id.ticket1_tv30);
        ticket1_tv33 = findViewById(R.id.ticket1_tv33);
        ticket1_tv38 = findViewById(R.id.ticket1_tv38);
        ticket1_tv39 = findViewById(R.id.ticket1_tv39);
        ticket1_tv43 = findViewById(R.id.ticket1_tv43);
        ticket1_tv45 = findViewById(R.id.ticket1_tv45);

        llticket2 = findViewById(R.id.llticket2);
        ticket2_tv1 = findViewById(R.id.ticket2_tv1);
        ticket2_tv4 = findViewById(R.id.ticket2_tv4);
        ticket2_tv85 = findViewById(R.id.ticket2_tv85);
        ticket2_tv74 = findViewById(R.id.ticket2_tv74);
        ticket2_tv78 = findViewById(R.id.ticket2_tv78);
        ticket2_tv13 = findViewById(R.id.ticket2_tv13);
        ticket2_tv28 = findViewById(R.id.ticket2_tv28);
        ticket2_tv48 = findViewById(R.id.ticket2_tv48);
        ticket2_tv66 = findViewById(R.id.ticket2_tv66);
        ticket2_tv84 = findViewById(R.id.ticket2_tv84);
        ticket2_tv19 = findViewById(R.id.ticket2_tv19);
        ticket2_tv37 = findViewById(R.id.ticket2_tv37);
        ticket2_tv89 = findViewById(R.id.ticket2_tv89);
        ticket2_tv54 = findViewById(R.id.ticket2_tv54);
        ticket2_tv58 = findViewById(R.id.ticket2_tv58);

        llticket3 = findViewById(R.id.llticket3);
        ticket3_tv16 = findViewById(R.id.ticket3_tv16);
        ticket3_tv20 = findViewById(R.id.ticket3_tv20);
        ticket3_tv75 = findViewById(R.id.ticket3_tv75);
        ticket3_tv29 = findViewById(R.id.ticket3_tv29);
        ticket3_tv35 = findViewById(R.id.ticket3_tv35);
        ticket3_tv46 = findViewById(R.id.ticket3_tv46);
        ticket3_tv49 = findViewById(R.id.ticket3_tv49);
        ticket3_tv56 = findViewById(R.id.ticket3_tv56);
        ticket3_tv63 = findViewById(R.id.ticket3_tv63);
        ticket3_tv87 = findViewById(R.id.ticket3_tv87);
        ticket3_tv70 = findViewById(R.id.ticket3_tv70);
        ticket3_tv79 = findViewById(R.id.ticket3_tv79);
        ticket3_tv83 = findViewById(R.id.ticket3_tv83);
        ticket3_tv80 = findViewById(R.id.ticket3_tv80);
        ticket3_tv62 = findViewById(R.id.ticket3_tv62);

        llticket4 = findViewById(R.id.llticket4);
        ticket4_tv14 = findViewById(R.id.ticket4_tv14);
        ticket4_tv17 = findViewById(R.id.ticket4_tv17);
        ticket4_tv26 = findViewById(R.id.ticket4_tv26);
        ticket4_tv32 = findViewById(R.id.ticket4_tv32);
        ticket4_tv40 = findViewById(R.id.ticket4_tv40);
        ticket4_tv47 = findViewById(R.id.ticket4_tv47);
        ticket4_tv55 = findViewById(R.id.ticket4_tv55);
        ticket4_tv64 = findViewById(R.id.ticket4_tv64);
        ticket4_tv69 = findViewById(R.id.ticket4_tv69);
        ticket4_tv76 = findViewById(R.id.ticket4_tv76);
        ticket4_tv81 = findViewById(R.id.ticket4_tv81);
        ticket4_tv52 = findViewById(R.id.ticket4_tv52);
        ticket4_tv31 = findViewById(R.id.ticket4_tv31);
        ticket4_tv50 = findViewById(R.id.ticket4_tv50);
        ticket4_tv23 = findViewById(R.id.ticket4_tv23);

        llticket5 = findViewById(R.id.llticket5);
        ticket5_tv86 = findViewById(R.id.ticket5_tv86);
        ticket5_tv41 = findViewById(R.id.ticket5_tv41);
        ticket5_tv25 = findViewById(R.id.ticket5_tv25);
        ticket5_tv57 = findViewById(R.id.ticket5_tv57);
        ticket5_tv53 = findViewById(R.id.ticket5_tv53);
        ticket5_tv44 = findViewById(R.id.ticket5_tv44);
        ticket5_tv34 = findViewById(R.id.ticket5_tv34);
        ticket5_tv65 = findViewById(R.id.ticket5_tv65);
        ticket5_tv68 = findViewById(R.id.ticket5_tv68);
        ticket5_tv71 = findViewById(R.id.ticket5_tv71);
        ticket5_tv73 = findViewById(R.id.ticket5_tv73);
        ticket5_tv60 = findViewById(R.id.ticket5_tv60);
        ticket5_tv72 = findViewById(R.id.ticket5_tv72);
        ticket5_tv59 = findViewById(R.id.ticket5_tv59);
        ticket5_tv61 = findViewById(R.id.ticket5_tv61);

        // boardNumbers fills the grid with "1".."90" in order. drawOrder is a separate list of the
        // same strings that is shuffled afterwards, so shuffling the draw order does not reorder
        // the board.
        ArrayList<HousieBoardData> boardNumbers = new ArrayList<>();
        ArrayList<String> drawOrder = new ArrayList<>();
        for (int i = 1; i <= STOP_AT_NUMBER; i++) {
            boardNumbers.add(new HousieBoardData(String.valueOf(i)));
            drawOrder.add(String.valueOf(i));
        }
        GridView grid = findViewById(R.id.grid);
        // The activity is passed twice: once as the context and once as the AdapterCallback, whose
        // onMethodCallback does nothing here.
        ixlaroBoardAdapter = new IxlaroBoardAdapter(this, boardNumbers, this);
        grid.setAdapter(ixlaroBoardAdapter);
        ixlaroBoardAdapter.notifyDataSetChanged();

        // Shuffles the 90 strings and copies them into the array the draw handler indexes with id.
        // For example, if the shuffle yields "47" first, the first tap reveals 47.
        Collections.shuffle(drawOrder);
        for (int i = 0; i < drawOrder.size(); i++) {
            shuffledNumbers[i] = drawOrder.get(i).toString();
        }

        tvGenRandomTicket = findViewById(R.id.text);
        // The draw handler. While numbers remain, it counts the tap toward the interstitial
        // cadence, locks the control and starts the spin; the number is actually drawn when the
        // spin ends. Locking before the spin keeps a second tap from starting an overlapping draw
        // that would advance id twice.
        tvGenRandomTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // id equals STOP_AT_NUMBER only after the 90th draw has ended, so this test allows
                // exactly 90 draws.
                if(id != STOP_AT_NUMBER) {
                    counterShowFullScreenAd++;
                    if (counterShowFullScreenAd == 5) {
                        counterShowFullScreenAd = 0;
                        showInterstitial();
                    }
                    // The control stays unclickable until spinAndDrawNumber's end callback has
                    // shown the new number.
                    tvGenRandomTicket.setClickable(false);
                    tvGenRandomTicket.setTextColor(Color.WHITE);
                    spinAndDrawNumber();
                }else{
                    Toast.makeText(GameActivity.this,"Game Finished",Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Shows P1TICKET's layout as the initial ticket, matching the preselected tab 1, and hides
        // the other five. This comparison ignores case, while updateTicketView and
        // showUpdatedTicket compare ids case-sensitively; every id in this file is lower case, so
        // both give the same result.
        if (P1TICKET.equalsIgnoreCase("llticket0")) {
            llticket0.setVisibility(View.VISIBLE);
            llticket1.setVisibility(View.GONE);
            llticket2.setVisibility(View.GONE);
            llticket3.setVisibility(View.GONE);
            llticket4.setVisibility(View.GONE);
            llticket5.setVisibility(View.GONE);
        } else if (P1TICKET.equalsIgnoreCase("llticket1")) {
            llticket0.setVisibility(View.GONE);
            llticket1.setVisibility(View.VISIBLE);
            llticket2.setVisibility(View.GONE);
            llticket3.setVisibility(View.GONE);
            llticket4.setVisibility(View.GONE);
            llticket5.setVisibility(View.GONE);
        } else if (P1TICKET.equalsIgnoreCase("llticket2")) {
            llticket0.setVisibility(View.GONE);
            llticket1.setVisibility(View.GONE);
            llticket2.setVisibility(View.VISIBLE);
            llticket3.setVisibility(View.GONE);
            llticket4.setVisibility(View.GONE);
            llticket5.setVisibility(View.GONE);
        } else if (P1TICKET.equalsIgnoreCase("llticket3")) {
            llticket0.setVisibility(View.GONE);
            llticket1.setVisibility(View.GONE);
            llticket2.setVisibility(View.GONE);
            llticket3.setVisibility(View.VISIBLE);
            llticket4.setVisibility(View.GONE);
            llticket5.setVisibility(View.GONE);
        } else if (P1TICKET.equalsIgnoreCase("llticket4")) {
            llticket0.setVisibility(View.GONE);
            llticket1.setVisibility(View.GONE);
            llticket2.setVisibility(View.GONE);
            llticket3.setVisibility(View.GONE);
            llticket4.setVisibility(View.VISIBLE);
            llticket5.setVisibility(View.GONE);
        } else if (P1TICKET.equalsIgnoreCase("llticket5")) {
            llticket0.setVisibility(View.GONE);
            llticket1.setVisibility(View.GONE);
            llticket2.setVisibility(View.GONE);
            llticket3.setVisibility(View.GONE);
            llticket4.setVisibility(View.GONE);
            llticket5.setVisibility(View.VISIBLE);
        }

        // Each tab listener selects its own tab and bar, clears the other four, and shows the
        // layout held in its PnTICKET. Tabs beyond the player count are GONE and receive no taps,
        // so only the listeners of visible tabs run from a tap.
        player1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player1.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_selected));
                viewPlayer1.setBackgroundColor(getResources().getColor(R.color.btnSelectedColor));
                player2.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                player3.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                player4.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                player5.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                viewPlayer2.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                viewPlayer3.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                viewPlayer4.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                viewPlayer5.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));

                if (P1TICKET.equalsIgnoreCase("llticket0")) {
                    llticket0.setVisibility(View.VISIBLE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.GONE);
                    llticket4.setVisibility(View.GONE);
                    llticket5.setVisibility(View.GONE);
                } else if (P1TICKET.equalsIgnoreCase("llticket1")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.VISIBLE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.GONE);
                    llticket4.setVisibility(View.GONE);
                    llticket5.setVisibility(View.GONE);
                } else if (P1TICKET.equalsIgnoreCase("llticket2")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.VISIBLE);
                    llticket3.setVisibility(View.GONE);
                    llticket4.setVisibility(View.GONE);
                    llticket5.setVisibility(View.GONE);
                } else if (P1TICKET.equalsIgnoreCase("llticket3")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.VISIBLE);
                    llticket4.setVisibility(View.GONE);
                    llticket5.setVisibility(View.GONE);
                } else if (P1TICKET.equalsIgnoreCase("llticket4")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.GONE);
                    llticket4.setVisibility(View.VISIBLE);
                    llticket5.setVisibility(View.GONE);
                } else if (P1TICKET.equalsIgnoreCase("llticket5")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.GONE);
                    llticket4.setVisibility(View.GONE);
                    llticket5.setVisibility(View.VISIBLE);
                }
            }
        });

        // Works like tab 1's listener, but reads P2TICKET and selects tab 2.
        player2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player2.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_selected));
                viewPlayer2.setBackgroundColor(getResources().getColor(R.color.btnSelectedColor));
                player1.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                player3.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                player4.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                player5.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                viewPlayer1.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                viewPlayer3.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                viewPlayer4.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                viewPlayer5.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));

                if (P2TICKET.equalsIgnoreCase("llticket0")) {
                    llticket0.setVisibility(View.VISIBLE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.GONE);
                    llticket4.setVisibility(View.GONE);
                    llticket5.setVisibility(View.GONE);
                } else if (P2TICKET.equalsIgnoreCase("llticket1")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.VISIBLE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.GONE);
                    llticket4.setVisibility(View.GONE);
                    llticket5.setVisibility(View.GONE);
                } else if (P2TICKET.equalsIgnoreCase("llticket2")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.VISIBLE);
                    llticket3.setVisibility(View.GONE);
                    llticket4.setVisibility(View.GONE);
                    llticket5.setVisibility(View.GONE);
                } else if (P2TICKET.equalsIgnoreCase("llticket3")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.VISIBLE);
                    llticket4.setVisibility(View.GONE);
                    llticket5.setVisibility(View.GONE);
                } else if (P2TICKET.equalsIgnoreCase("llticket4")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.GONE);
                    llticket4.setVisibility(View.VISIBLE);
                    llticket5.setVisibility(View.GONE);
                } else if (P2TICKET.equalsIgnoreCase("llticket5")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.GONE);
                    llticket4.setVisibility(View.GONE);
                    llticket5.setVisibility(View.VISIBLE);
                }
            }
        });

        // Works like tab 1's listener, but reads P3TICKET. Tab 3 is visible only with three or
        // more players.
        player3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player3.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_selected));
                viewPlayer3.setBackgroundColor(getResources().getColor(R.color.btnSelectedColor));
                player1.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                player2.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                player4.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                player5.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                viewPlayer1.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                viewPlayer2.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                viewPlayer4.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                viewPlayer5.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));

                if (P3TICKET.equalsIgnoreCase("llticket0")) {
                    llticket0.setVisibility(View.VISIBLE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.GONE);
                    llticket4.setVisibility(View.GONE);
                    llticket5.setVisibility(View.GONE);
                } else if (P3TICKET.equalsIgnoreCase("llticket1")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.VISIBLE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.GONE);
                    llticket4.setVisibility(View.GONE);
                    llticket5.setVisibility(View.GONE);
                } else if (P3TICKET.equalsIgnoreCase("llticket2")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.VISIBLE);
                    llticket3.setVisibility(View.GONE);
                    llticket4.setVisibility(View.GONE);
                    llticket5.setVisibility(View.GONE);
                } else if (P3TICKET.equalsIgnoreCase("llticket3")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.VISIBLE);
                    llticket4.setVisibility(View.GONE);
                    llticket5.setVisibility(View.GONE);
                } else if (P3TICKET.equalsIgnoreCase("llticket4")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.GONE);
                    llticket4.setVisibility(View.VISIBLE);
                    llticket5.setVisibility(View.GONE);
                } else if (P3TICKET.equalsIgnoreCase("llticket5")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.GONE);
                    llticket4.setVisibility(View.GONE);
                    llticket5.setVisibility(View.VISIBLE);
                }
            }
        });

        // Works like tab 1's listener, but reads P4TICKET. Tab 4 is visible only with four or more
        // players.
        player4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player4.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_selected));
                viewPlayer4.setBackgroundColor(getResources().getColor(R.color.btnSelectedColor));
                player1.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                player2.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                player3.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                player5.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                viewPlayer1.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                viewPlayer2.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                viewPlayer3.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                viewPlayer5.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));

                if (P4TICKET.equalsIgnoreCase("llticket0")) {
                    llticket0.setVisibility(View.VISIBLE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.GONE);
                    llticket4.setVisibility(View.GONE);
                    llticket5.setVisibility(View.GONE);
                } else if (P4TICKET.equalsIgnoreCase("llticket1")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.VISIBLE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.GONE);
                    llticket4.setVisibility(View.GONE);
                    llticket5.setVisibility(View.GONE);
                } else if (P4TICKET.equalsIgnoreCase("llticket2")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.VISIBLE);
                    llticket3.setVisibility(View.GONE);
                    llticket4.setVisibility(View.GONE);
                    llticket5.setVisibility(View.GONE);
                } else if (P4TICKET.equalsIgnoreCase("llticket3")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.VISIBLE);
                    llticket4.setVisibility(View.GONE);
                    llticket5.setVisibility(View.GONE);
                } else if (P4TICKET.equalsIgnoreCase("llticket4")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.GONE);
                    llticket4.setVisibility(View.VISIBLE);
                    llticket5.setVisibility(View.GONE);
                } else if (P4TICKET.equalsIgnoreCase("llticket5")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.GONE);
                    llticket4.setVisibility(View.GONE);
                    llticket5.setVisibility(View.VISIBLE);
                }
            }
        });

        // Works like tab 1's listener, but reads P5TICKET. Tab 5 is visible only with five
        // players.
        player5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player5.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_selected));
                viewPlayer5.setBackgroundColor(getResources().getColor(R.color.btnSelectedColor));
                player1.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                player2.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                player3.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                player4.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                viewPlayer1.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                viewPlayer2.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                viewPlayer3.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                viewPlayer4.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));

                if (P5TICKET.equalsIgnoreCase("llticket0")) {
                    llticket0.setVisibility(View.VISIBLE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.GONE);
                    llticket4.setVisibility(View.GONE);
                    llticket5.setVisibility(View.GONE);
                } else if (P5TICKET.equalsIgnoreCase("llticket1")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.VISIBLE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.GONE);
                    llticket4.setVisibility(View.GONE);
                    llticket5.setVisibility(View.GONE);
                } else if (P5TICKET.equalsIgnoreCase("llticket2")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.VISIBLE);
                    llticket3.setVisibility(View.GONE);
                    llticket4.setVisibility(View.GONE);
                    llticket5.setVisibility(View.GONE);
                } else if (P5TICKET.equalsIgnoreCase("llticket3")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.VISIBLE);
                    llticket4.setVisibility(View.GONE);
                    llticket5.setVisibility(View.GONE);
                } else if (P5TICKET.equalsIgnoreCase("llticket4")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.GONE);
                    llticket4.setVisibility(View.VISIBLE);
                    llticket5.setVisibility(View.GONE);
                } else if (P5TICKET.equalsIgnoreCase("llticket5")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.GONE);
                    llticket4.setVisibility(View.GONE);
                    llticket5.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Builds a new interstitial on every call and shows it from onAdLoaded as soon as it has
     * loaded. Nothing is kept between calls, so each call makes its own ad request. It is called
     * once from onCreate and again on every fifth draw tap.
     */
    private void showInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }

    /**
     * Pauses the banner before the activity itself pauses. Here and in the two overrides below,
     * the null check skips the banner call when mAdView was never assigned.
     */
    @Override
    public void onPause() {

        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * Resumes the banner after the activity has resumed, the reverse of the order used in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Destroys the banner before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Scores the draw at shuffledNumbers[id] against all six layouts. For each layout id, a loop
     * finds the TICKET entry with that id and, if it is active, tests its 15 cells in row order.
     * The first matching cell bumps that row's counter, runs the ticket's prize checks and blinks
     * the cell. This must run before id is advanced in spinAndDrawNumber, because every branch
     * reads shuffledNumbers[id].
     */
    public void updateTicketView(){
        // ticket0
        for(int i=0;i<=5;i++) {
            // The if-else chain stops at the first cell whose text equals the drawn number, and
            // the break then ends the scan over TICKET, so each ticket is scored at most once per
            // draw. An inactive ticket is skipped without changes.
            if (TICKET.get(i).getTicket().equals("llticket0") && TICKET.get(i).getTicketActive()) {
                if (ticket0_tv15.getText().toString().equals(shuffledNumbers[id])) {
                    // The counter is incremented before the prize check so the check sees this
                    // hit. For example, with two first-row and two second-row hits already
                    // recorded, a hit here brings the total to 5, and the same call can win fast
                    // five.
                    ticket0_firstRow++;
                    updateticket0Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    // blinkText switches the display to this ticket and its owner's tab, so a hit
                    // on any active ticket brings that ticket on screen, whichever tab was
                    // selected.
                    blinkText(ticket0_tv15, "llticket0", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket0_tv2.getText().toString().equals(shuffledNumbers[id])) {
                    ticket0_firstRow++;
                    updateticket0Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket0_tv2, "llticket0", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket0_tv8.getText().toString().equals(shuffledNumbers[id])) {
                    ticket0_firstRow++;
                    updateticket0Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket0_tv8, "llticket0", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket0_tv7.getText().toString().equals(shuffledNumbers[id])) {
                    ticket0_firstRow++;
                    updateticket0Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket0_tv7, "llticket0", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket0_tv6.getText().toString().equals(shuffledNumbers[id])) {
                    ticket0_firstRow++;
                    updateticket0Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket0_tv6, "llticket0", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket0_tv5.getText().toString().equals(shuffledNumbers[id])) {
                    // From this cell on, hits count toward the second row.
                    ticket0_secondRow++;
                    updateticket0Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket0_tv5, "llticket0", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket0_tv67.getText().toString().equals(shuffledNumbers[id])) {
                    ticket0_secondRow++;
                    updateticket0Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket0_tv67, "llticket0", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket0_tv82.getText().toString().equals(shuffledNumbers[id])) {
                    ticket0_secondRow++;
                    updateticket0Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket0_tv82, "llticket0", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket0_tv90.getText().toString().equals(shuffledNumbers[id])) {
                    ticket0_secondRow++;
                    updateticket0Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket0_tv90, "llticket0", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket0_tv88.getText().toString().equals(shuffledNumbers[id])) {
                    ticket0_secondRow++;
                    updateticket0Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket0_tv88, "llticket0", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket0_tv51.getText().toString().equals(shuffledNumbers[id])) {
                    // The last five cells count toward the third row.
                    ticket0_thirdRow++;
                    updateticket0Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket0_tv51, "llticket0", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket0_tv42.getText().toString().equals(shuffledNumbers[id])) {
                    ticket0_thirdRow++;
                    updateticket0Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket0_tv42, "llticket0", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket0_tv36.getText().toString().equals(shuffledNumbers[id])) {
                    ticket0_thirdRow++;
                    updateticket0Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket0_tv36, "llticket0", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket0_tv21.getText().toString().equals(shuffledNumbers[id])) {
                    ticket0_thirdRow++;
                    updateticket0Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket0_tv21, "llticket0", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket0_tv77.getText().toString().equals(shuffledNumbers[id])) {
                    ticket0_thirdRow++;
                    updateticket0Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket0_tv77, "llticket0", TICKET.get(i).getPlayerName());
                    break;
                }
            }
        }
        // The same scan for layout 1. The six blocks differ only in their cell views, counters and
        // prize-check method.
        for(int i=0;i<=5;i++) {
            if (TICKET.get(i).getTicket().equals("llticket1") && TICKET.get(i).getTicketActive()) {
                if(ticket1_tv3.getText().toString().equals(shuffledNumbers[id])){
                    ticket1_firstRow++;
                    updateticket1Winner(shuffledNumbers[id].toString(),TICKET.get(i).getPlayerName());
                    blinkText(ticket1_tv3,"llticket1",TICKET.get(i).getPlayerName());
                    break;
                }else if(ticket1_tv10.getText().toString().equals(shuffledNumbers[id])){
                    ticket1_firstRow++;
                    updateticket1Winner(shuffledNumbers[id].toString(),TICKET.get(i).getPlayerName());
                    blinkText(ticket1_tv10,"llticket1",TICKET.get(i).getPlayerName());
                    break;
                }else if(ticket1_tv9.getText().toString().equals(shuffledNumbers[id])){
                    ticket1_firstRow++;
                    updateticket1Winner(shuffledNumbers[id].toString(),TICKET.get(i).getPlayerName());
                    blinkText(ticket1_tv9,"llticket1",TICKET.get(i).getPlayerName());
                    break;
                }else if(ticket1_tv12.getText().toString().equals(shuffledNumbers[id])){
                    ticket1_firstRow++;
                    updateticket1Winner(shuffledNumbers[id].toString(),TICKET.get(i).getPlayerName());
                    blinkText(ticket1_tv12,"llticket1",TICKET.get(i).getPlayerName());
                    break;
                }else if(ticket1_tv11.getText().toString().equals(shuffledNumbers[id])){
                    ticket1_firstRow++;
                    updateticket1Winner(shuffledNumbers[id].toString(),TICKET.get(i).getPlayerName());
                    blinkText(ticket1_tv11,"llticket1",TICKET.get(i).getPlayerName());
                    break;
                }else if(ticket1_tv18.getText().toString().equals(shuffledNumbers[id])){
                    ticket1_secondRow++;
                    updateticket1Winner(shuffledNumbers[id].toString(),TICKET.get(i).getPlayerName());
                    blinkText(ticket1_tv18,"llticket1",TICKET.get(i).getPlayerName());
                    break;
                }else if(ticket1_tv22.getText().toString().equals(shuffledNumbers[id])){
                    ticket1_secondRow++;
                    updateticket1Winner(shuffledNumbers[id].toString(),TICKET.get(i).getPlayerName());
                    blinkText(ticket1_tv22,"llticket1",TICKET.get(i).getPlayerName());
                    break;
                }else if(ticket1_tv24.getText().toString().equals(shuffledNumbers[id])){
                    ticket1_secondRow++;
                    updateticket1Winner(shuffledNumbers[id].toString(),TICKET.get(i).getPlayerName());
                    blinkText(ticket1_tv24,"llticket1",TICKET.get(i).getPlayerName());
                    break;
                }else if(ticket1_tv27.getText().toString().equals(shuffledNumbers[id])){
                    ticket1_secondRow++;
                    updateticket1Winner(shuffledNumbers[id].toString(),TICKET.get(i).getPlayerName());
                    blinkText(ticket1_tv27,"llticket1",TICKET.get(i).getPlayerName());
                    break;
                }else if(ticket1_tv30.getText().toString().equals(shuffledNumbers[id])){
                    ticket1_secondRow++;
                    updateticket1Winner(shuffledNumbers[id].toString(),TICKET.get(i).getPlayerName());
                    blinkText(ticket1_tv30,"llticket1",TICKET.get(i).getPlayerName());
                    break;
                }else if(ticket1_tv33.getText().toString().equals(shuffledNumbers[id])){
                    ticket1_thirdRow++;
                    updateticket1Winner(shuffledNumbers[id].toString(),TICKET.get(i).getPlayerName());
                    blinkText(ticket1_tv33,"llticket1",TICKET.get(i).getPlayerName());
                    break;
                }else if(ticket1_tv38.getText().toString().equals(shuffledNumbers[id])){
                    ticket1_thirdRow++;
                    updateticket1Winner(shuffledNumbers[id].toString(),TICKET.get(i).getPlayerName());
                    blinkText(ticket1_tv38,"llticket1",TICKET.get(i).getPlayerName());
                    break;
                }else if(ticket1_tv39.getText().toString().equals(shuffledNumbers[id])){
                    ticket1_thirdRow++;
                    updateticket1Winner(shuffledNumbers[id].toString(),TICKET.get(i).getPlayerName());
                    blinkText(ticket1_tv39,"llticket1",TICKET.get(i).getPlayerName());
                    break;
                }else if(ticket1_tv43.getText().toString().equals(shuffledNumbers[id])){
                    ticket1_thirdRow++;
                    updateticket1Winner(shuffledNumbers[id].toString(),TICKET.get(i).getPlayerName());
                    blinkText(ticket1_tv43,"llticket1",TICKET.get(i).getPlayerName());
                    break;
                }else if(ticket1_tv45.getText().toString().equals(shuffledNumbers[id])){
                    ticket1_thirdRow++;
                    updateticket1Winner(shuffledNumbers[id].toString(),TICKET.get(i).getPlayerName());
                    blinkText(ticket1_tv45,"llticket1",TICKET.get(i).getPlayerName());
                    break;
                }
            }
        }
        // The scan for layout 2. Layouts are always checked in the fixed order 0..5, whichever
        // player owns them.
        for(int i=0;i<=5;i++) {
            if (TICKET.get(i).getTicket().equals("llticket2") && TICKET.get(i).getTicketActive()) {
                if (ticket2_tv1.getText().toString().equals(shuffledNumbers[id])) {
                    ticket2_firstRow++;
                    updateticket2Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket2_tv1, "llticket2", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket2_tv4.getText().toString().equals(shuffledNumbers[id])) {
                    ticket2_firstRow++;
                    updateticket2Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket2_tv4, "llticket2", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket2_tv85.getText().toString().equals(shuffledNumbers[id])) {
                    ticket2_firstRow++;
                    updateticket2Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket2_tv85, "llticket2", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket2_tv74.getText().toString().equals(shuffledNumbers[id])) {
                    ticket2_firstRow++;
                    updateticket2Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket2_tv74, "llticket2", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket2_tv78.getText().toString().equals(shuffledNumbers[id])) {
                    ticket2_firstRow++;
                    updateticket2Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket2_tv78, "llticket2", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket2_tv13.getText().toString().equals(shuffledNumbers[id])) {
                    ticket2_secondRow++;
                    updateticket2Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket2_tv13, "llticket2", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket2_tv28.getText().toString().equals(shuffledNumbers[id])) {
                    ticket2_secondRow++;
                    updateticket2Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket2_tv28, "llticket2", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket2_tv48.getText().toString().equals(shuffledNumbers[id])) {
                    ticket2_secondRow++;
                    updateticket2Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket2_tv48, "llticket2", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket2_tv66.getText().toString().equals(shuffledNumbers[id])) {
                    ticket2_secondRow++;
                    updateticket2Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket2_tv66, "llticket2", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket2_tv84.getText().toString().equals(shuffledNumbers[id])) {
                    ticket2_secondRow++;
                    updateticket2Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket2_tv84, "llticket2", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket2_tv19.getText().toString().equals(shuffledNumbers[id])) {
                    ticket2_thirdRow++;
                    updateticket2Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket2_tv19, "llticket2", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket2_tv37.getText().toString().equals(shuffledNumbers[id])) {
                    ticket2_thirdRow++;
                    updateticket2Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket2_tv37, "llticket2", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket2_tv89.getText().toString().equals(shuffledNumbers[id])) {
                    ticket2_thirdRow++;
                    updateticket2Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket2_tv89, "llticket2", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket2_tv54.getText().toString().equals(shuffledNumbers[id])) {
                    ticket2_thirdRow++;
                    updateticket2Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket2_tv54, "llticket2", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket2_tv58.getText().toString().equals(shuffledNumbers[id])) {
                    ticket2_thirdRow++;
                    updateticket2Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket2_tv58, "llticket2", TICKET.get(i).getPlayerName());
                    break;
                }
            }
        }
        // The scan for layout 3. Rows are grouped by check position, five cells per row, as on
        // every other ticket.
        for(int i=0;i<=5;i++) {
            if (TICKET.get(i).getTicket().equals("llticket3") && TICKET.get(i).getTicketActive()) {
                if (ticket3_tv16.getText().toString().equals(shuffledNumbers[id])) {
                    ticket3_firstRow++;
                    updateticket3Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket3_tv16, "llticket3", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket3_tv20.getText().toString().equals(shuffledNumbers[id])) {
                    ticket3_firstRow++;
                    updateticket3Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket3_tv20, "llticket3", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket3_tv75.getText().toString().equals(shuffledNumbers[id])) {
                    ticket3_firstRow++;
                    updateticket3Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket3_tv75, "llticket3", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket3_tv29.getText().toString().equals(shuffledNumbers[id])) {
                    ticket3_firstRow++;
                    updateticket3Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket3_tv29, "llticket3", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket3_tv35.getText().toString().equals(shuffledNumbers[id])) {
                    ticket3_firstRow++;
                    updateticket3Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket3_tv35, "llticket3", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket3_tv46.getText().toString().equals(shuffledNumbers[id])) {
                    ticket3_secondRow++;
                    updateticket3Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket3_tv46, "llticket3", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket3_tv49.getText().toString().equals(shuffledNumbers[id])) {
                    ticket3_secondRow++;
                    updateticket3Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket3_tv49, "llticket3", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket3_tv56.getText().toString().equals(shuffledNumbers[id])) {
                    ticket3_secondRow++;
                    updateticket3Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket3_tv56, "llticket3", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket3_tv63.getText().toString().equals(shuffledNumbers[id])) {
                    ticket3_secondRow++;
                    updateticket3Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket3_tv63, "llticket3", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket3_tv87.getText().toString().equals(shuffledNumbers[id])) {
                    ticket3_secondRow++;
                    updateticket3Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket3_tv87, "llticket3", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket3_tv70.getText().toString().equals(shuffledNumbers[id])) {
                    ticket3_thirdRow++;
                    updateticket3Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket3_tv70, "llticket3", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket3_tv79.getText().toString().equals(shuffledNumbers[id])) {
                    ticket3_thirdRow++;
                    updateticket3Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket3_tv79, "llticket3", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket3_tv83.getText().toString().equals(shuffledNumbers[id])) {
                    ticket3_thirdRow++;
                    updateticket3Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket3_tv83, "llticket3", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket3_tv80.getText().toString().equals(shuffledNumbers[id])) {
                    ticket3_thirdRow++;
                    updateticket3Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket3_tv80, "llticket3", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket3_tv62.getText().toString().equals(shuffledNumbers[id])) {
                    ticket3_thirdRow++;
                    updateticket3Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket3_tv62, "llticket3", TICKET.get(i).getPlayerName());
                    break;
                }
            }
        }
        // The scan for layout 4. With fewer than five players at least two layouts are inactive,
        // and their blocks change nothing.
        for(int i=0;i<=5;i++) {
            if (TICKET.get(i).getTicket().equals("llticket4") && TICKET.get(i).getTicketActive()) {
                if (ticket4_tv14.getText().toString().equals(shuffledNumbers[id])) {
                    ticket4_firstRow++;
                    updateticket4Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket4_tv14, "llticket4", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket4_tv17.getText().toString().equals(shuffledNumbers[id])) {
                    ticket4_firstRow++;
                    updateticket4Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket4_tv17, "llticket4", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket4_tv26.getText().toString().equals(shuffledNumbers[id])) {
                    ticket4_firstRow++;
                    updateticket4Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket4_tv26, "llticket4", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket4_tv32.getText().toString().equals(shuffledNumbers[id])) {
                    ticket4_firstRow++;
                    updateticket4Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket4_tv32, "llticket4", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket4_tv40.getText().toString().equals(shuffledNumbers[id])) {
                    ticket4_firstRow++;
                    updateticket4Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket4_tv40, "llticket4", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket4_tv47.getText().toString().equals(shuffledNumbers[id])) {
                    ticket4_secondRow++;
                    updateticket4Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket4_tv47, "llticket4", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket4_tv55.getText().toString().equals(shuffledNumbers[id])) {
                    ticket4_secondRow++;
                    updateticket4Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket4_tv55, "llticket4", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket4_tv64.getText().toString().equals(shuffledNumbers[id])) {
                    ticket4_secondRow++;
                    updateticket4Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket4_tv64, "llticket4", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket4_tv69.getText().toString().equals(shuffledNumbers[id])) {
                    ticket4_secondRow++;
                    updateticket4Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket4_tv69, "llticket4", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket4_tv76.getText().toString().equals(shuffledNumbers[id])) {
                    ticket4_secondRow++;
                    updateticket4Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket4_tv76, "llticket4", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket4_tv81.getText().toString().equals(shuffledNumbers[id])) {
                    ticket4_thirdRow++;
                    updateticket4Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket4_tv81, "llticket4", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket4_tv52.getText().toString().equals(shuffledNumbers[id])) {
                    ticket4_thirdRow++;
                    updateticket4Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket4_tv52, "llticket4", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket4_tv31.getText().toString().equals(shuffledNumbers[id])) {
                    ticket4_thirdRow++;
                    updateticket4Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket4_tv31, "llticket4", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket4_tv50.getText().toString().equals(shuffledNumbers[id])) {
                    ticket4_thirdRow++;
                    updateticket4Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket4_tv50, "llticket4", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket4_tv23.getText().toString().equals(shuffledNumbers[id])) {
                    ticket4_thirdRow++;
                    updateticket4Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket4_tv23, "llticket4", TICKET.get(i).getPlayerName());
                    break;
                }
            }
        }
        // Layout 5 is scanned last. If one draw matches cells on several tickets, each hit
        // rewrites the status line and switches the display, so the last matching layout in the
        // order 0..5 is the one left on screen.
        for(int i=0;i<=5;i++) {
            if (TICKET.get(i).getTicket().equals("llticket5") && TICKET.get(i).getTicketActive()) {
                if (ticket5_tv86.getText().toString().equals(shuffledNumbers[id])) {
                    ticket5_firstRow++;
                    updateticket5Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket5_tv86, "llticket5", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket5_tv41.getText().toString().equals(shuffledNumbers[id])) {
                    ticket5_firstRow++;
                    updateticket5Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket5_tv41, "llticket5", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket5_tv25.getText().toString().equals(shuffledNumbers[id])) {
                    ticket5_firstRow++;
                    updateticket5Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket5_tv25, "llticket5", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket5_tv57.getText().toString().equals(shuffledNumbers[id])) {
                    ticket5_firstRow++;
                    updateticket5Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket5_tv57, "llticket5", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket5_tv53.getText().toString().equals(shuffledNumbers[id])) {
                    ticket5_firstRow++;
                    updateticket5Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket5_tv53, "llticket5", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket5_tv44.getText().toString().equals(shuffledNumbers[id])) {
                    ticket5_secondRow++;
                    updateticket5Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket5_tv44, "llticket5", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket5_tv34.getText().toString().equals(shuffledNumbers[id])) {
                    ticket5_secondRow++;
                    updateticket5Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket5_tv34, "llticket5", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket5_tv65.getText().toString().equals(shuffledNumbers[id])) {
                    ticket5_secondRow++;
                    updateticket5Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket5_tv65, "llticket5", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket5_tv68.getText().toString().equals(shuffledNumbers[id])) {
                    ticket5_secondRow++;
                    updateticket5Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket5_tv68, "llticket5", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket5_tv71.getText().toString().equals(shuffledNumbers[id])) {
                    ticket5_secondRow++;
                    updateticket5Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket5_tv71, "llticket5", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket5_tv73.getText().toString().equals(shuffledNumbers[id])) {
                    ticket5_thirdRow++;
                    updateticket5Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket5_tv73, "llticket5", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket5_tv60.getText().toString().equals(shuffledNumbers[id])) {
                    ticket5_thirdRow++;
                    updateticket5Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket5_tv60, "llticket5", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket5_tv72.getText().toString().equals(shuffledNumbers[id])) {
                    ticket5_thirdRow++;
                    updateticket5Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket5_tv72, "llticket5", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket5_tv59.getText().toString().equals(shuffledNumbers[id])) {
                    ticket5_thirdRow++;
                    updateticket5Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket5_tv59, "llticket5", TICKET.get(i).getPlayerName());
                    break;
                } else if (ticket5_tv61.getText().toString().equals(shuffledNumbers[id])) {
                    ticket5_thirdRow++;
                    updateticket5Winner(shuffledNumbers[id].toString(), TICKET.get(i).getPlayerName());
                    blinkText(ticket5_tv61, "llticket5", TICKET.get(i).getPlayerName());
                    break;
                }
            }
        }
    }
    /**
     * Highlights one matched cell. It first brings the cell's ticket and its owner's tab to the
     * front, then marks the cell dark, tells the board adapter which number was the last ticket
     * hit, retitles the status header and fades five views together. One Animation object is
     * shared by all five views, so they blink in step.
     */
    private void blinkText(TextView ticketTextView, String showTicket,String playerName){
        showUpdatedTicket(showTicket, playerName);
        // Fades from transparent to opaque. With REVERSE mode and a repeat count of 8 there are 9
        // passes, alternating in and out; since 9 is odd, the last pass ends fully opaque.
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(90); //You can manage the time of the blink with this parameter
        anim.setStartOffset(50);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(8);
        ixlaroBoardAdapter.updateLastTicketBG(ticketTextView.getText().toString());
        // The dark circle remains after the blink ends, so it marks the cell as hit for the rest
        // of the game; nothing in this activity resets it.
        ticketTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.circletextdark));
        // spinAndDrawNumber changes this title to "Last Ticket Update" at the end of the next
        // spin, before scoring. So "New Ticket Update" appears only while the latest draw has
        // matched a ticket.
        tvUpdateStatusTitle.setText("New Ticket Update");
        tvUpdateStatusTitle.setBackgroundColor(getResources().getColor(R.color.darkPinkBg));
        ticketTextView.startAnimation(anim);
        tvGenRandomTicket.startAnimation(anim);
        tvUpdateStatusTitle.startAnimation(anim);
        tvUpdateTicketNumber.startAnimation(anim);
        tvUpdateStatus.startAnimation(anim);

    }
    /**
     * Selects the tab whose displayed text equals playerName and shows the layout named by
     * showTicket. Tabs are compared in the order 1..5 and the first equal text wins, so players
     * with the same name all select the first such tab. If no tab text matches, the tab highlight
     * stays as it was, but the ticket is still switched.
     */
    public void showUpdatedTicket(String showTicket, String playerName) {
            if (player1.getText().toString().equals(playerName)) {
                    player1.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_selected));
                viewPlayer1.setBackgroundColor(getResources().getColor(R.color.btnSelectedColor));
                player2.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                player3.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                player4.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                player5.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                viewPlayer2.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                viewPlayer3.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                viewPlayer4.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                viewPlayer5.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));

            } else if (player2.getText().toString().equals(playerName)) {
                    player2.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_selected));
                    viewPlayer2.setBackgroundColor(getResources().getColor(R.color.btnSelectedColor));
                    player1.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                    player3.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                    player4.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                    player5.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                    viewPlayer1.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                    viewPlayer3.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                    viewPlayer4.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                    viewPlayer5.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));

            } else if (player3.getText().toString().equals(playerName)) {
                    player3.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_selected));
                    viewPlayer3.setBackgroundColor(getResources().getColor(R.color.btnSelectedColor));
                    player1.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                    player2.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                    player4.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                    player5.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                    viewPlayer1.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                    viewPlayer2.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                    viewPlayer4.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                    viewPlayer5.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));

            } else if (player4.getText().toString().equals(playerName)) {
                    player4.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_selected));
                    viewPlayer4.setBackgroundColor(getResources().getColor(R.color.btnSelectedColor));
                    player1.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                    player2.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                    player3.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                    player5.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                    viewPlayer1.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                    viewPlayer2.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                    viewPlayer3.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                    viewPlayer5.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));

            } else if (player5.getText().toString().equals(playerName)) {
                    player5.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_selected));
                    viewPlayer5.setBackgroundColor(getResources().getColor(R.color.btnSelectedColor));
                    player1.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                    player2.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                    player3.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                    player4.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_capsul_unselected));
                viewPlayer1.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                viewPlayer2.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                viewPlayer3.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));
                viewPlayer4.setBackgroundColor(getResources().getColor(R.color.btnUnselectedColor));

            }
            // Compares against the layout ids case-sensitively; an id that matches none of them
            // leaves every ticket's visibility unchanged.
            if (showTicket.equals("llticket0")) {
                    llticket0.setVisibility(View.VISIBLE);
                    llticket1.setVisibility(View.GONE);
                llticket2.setVisibility(View.GONE);
                llticket3.setVisibility(View.GONE);
                llticket4.setVisibility(View.GONE);
                llticket5.setVisibility(View.GONE);
            } else if (showTicket.equals("llticket1")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.VISIBLE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.GONE);
                llticket4.setVisibility(View.GONE);
                llticket5.setVisibility(View.GONE);
            } else if (showTicket.equals("llticket2")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.VISIBLE);
                    llticket3.setVisibility(View.GONE);
                llticket4.setVisibility(View.GONE);
                llticket5.setVisibility(View.GONE);
            } else if (showTicket.equals("llticket3")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.VISIBLE);
                llticket4.setVisibility(View.GONE);
                llticket5.setVisibility(View.GONE);
            } else if (showTicket.equals("llticket4")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.GONE);
                    llticket4.setVisibility(View.VISIBLE);
                    llticket5.setVisibility(View.GONE);
            } else if (showTicket.equals("llticket5")) {
                    llticket0.setVisibility(View.GONE);
                    llticket1.setVisibility(View.GONE);
                    llticket2.setVisibility(View.GONE);
                    llticket3.setVisibility(View.GONE);
                    llticket4.setVisibility(View.GONE);
                    llticket5.setVisibility(View.VISIBLE);
            }
        }
    /**
     * Records ticket 0's latest hit in the status line, then checks its prizes in a fixed order:
     * fast five, first, second and third row, then full house. The first four are shared among all
     * tickets through the combined flag tests, so only the first ticket to qualify gets each one.
     * Several prizes can fall on one draw, each opening its own dialog; for example, if the first
     * five hits are the whole first row, this call claims both fast five and first row.
     */
    public void updateticket0Winner(String ticketNumber, String playerName){

        // Every hit updates the status line with the drawn number and the owner's name, even when
        // no prize is won.
        tvUpdateTicketNumber.setText(ticketNumber);
        tvUpdateStatus.setText(playerName);
        // Fast five is open only while no ticket holds it, and goes to the first ticket whose hit
        // total reaches 5. If two tickets reach five on the same draw, the one scanned first in
        // the order 0..5 wins, because its flag is already set when the next ticket's check runs.
        if(!ticket0_isJaldiFive && !ticket1_isJaldiFive && !ticket2_isJaldiFive && !ticket3_isJaldiFive && !ticket4_isJaldiFive && !ticket5_isJaldiFive) {
            if (ticket0_firstRow + ticket0_secondRow + ticket0_thirdRow >= 5) {
                ticket0_isJaldiFive=true;
                showWinnerDialog(playerName, " is Fast Five winner.");
            }
        }
        if(!ticket0_isFirstRow && !ticket1_isFirstRow && !ticket2_isFirstRow && !ticket3_isFirstRow && !ticket4_isFirstRow && !ticket5_isFirstRow) {
            // A row counter reaches 5 only once all five cells of that row have been hit. The
            // winner's name also goes to the main screen's first-row label.
            if (ticket0_firstRow >= 5) {
                ticket0_isFirstRow=true;
                tvFirstRowWinner.setText(playerName);
                showWinnerDialog(playerName, " is First row winner.");
            }
        }
        // The second-row prize follows the same rule, using this ticket's second-row counter and
        // label.
        if(!ticket0_isSecondRow && !ticket1_isSecondRow && !ticket2_isSecondRow && !ticket3_isSecondRow && !ticket4_isSecondRow && !ticket5_isSecondRow) {
            if (ticket0_secondRow >= 5) {
                ticket0_isSecondRow=true;
                tvSecondRowWinner.setText(playerName);
                showWinnerDialog(playerName, " is Second row winner.");
            }
        }
        // The third-row prize follows the same rule; its message is the exact lower-case string
        // that showWinnerDialog matches in order to record ROW3WINNER.
        if(!ticket0_isThirdRow && !ticket1_isThirdRow && !ticket2_isThirdRow && !ticket3_isThirdRow && !ticket4_isThirdRow && !ticket5_isThirdRow) {
            if (ticket0_thirdRow >= 5) {
                ticket0_isThirdRow=true;
                tvThirdRowWinner.setText(playerName);
                showWinnerDialog(playerName, " is third row winner.");
            }
        }

        // Full house is not shared: the test uses only this ticket's flag, which stops the final
        // dialog from opening twice for the same ticket. 15 is the ticket's total number of cells,
        // three rows of five.
        if(!ticket0_isFullHouse) {
            if (ticket0_firstRow + ticket0_secondRow + ticket0_thirdRow == 15) {
                ticket0_isFullHouse=true;
                showDialog(playerName);
            }
        }
    }

    /**
     * The same prize checks as updateticket0Winner, using ticket 1's counters and flags. Every
     * copy lists the shared-flag tests for all six tickets identically, so a change to the prize
     * rules has to be made in all six methods.
     */
    public void updateticket1Winner(String ticketNumber, String playerName){

        tvUpdateTicketNumber.setText(ticketNumber);
        tvUpdateStatus.setText(playerName);

        if(!ticket0_isJaldiFive && !ticket1_isJaldiFive && !ticket2_isJaldiFive && !ticket3_isJaldiFive && !ticket4_isJaldiFive && !ticket5_isJaldiFive) {
            if (ticket1_firstRow + ticket1_secondRow + ticket1_thirdRow >= 5) {
                ticket1_isJaldiFive = true;
                showWinnerDialog(playerName, " is Fast Five winner.");
            }
        }
        if(!ticket0_isFirstRow && !ticket1_isFirstRow && !ticket2_isFirstRow && !ticket3_isFirstRow && !ticket4_isFirstRow && !ticket5_isFirstRow) {
            if (ticket1_firstRow >= 5) {
                ticket1_isFirstRow = true;
                tvFirstRowWinner.setText(playerName);
                showWinnerDialog(playerName, " is First row winner.");
            }
        }
        if(!ticket0_isSecondRow && !ticket1_isSecondRow && !ticket2_isSecondRow && !ticket3_isSecondRow && !ticket4_isSecondRow && !ticket5_isSecondRow) {
            if (ticket1_secondRow >= 5) {
                ticket1_isSecondRow = true;
                tvSecondRowWinner.setText(playerName);
                showWinnerDialog(playerName, " is Second row winner.");
            }
        }
        if(!ticket0_isThirdRow && !ticket1_isThirdRow && !ticket2_isThirdRow && !ticket3_isThirdRow && !ticket4_isThirdRow && !ticket5_isThirdRow) {
            if (ticket1_thirdRow >= 5) {
                ticket1_isThirdRow = true;
                tvThirdRowWinner.setText(playerName);
                showWinnerDialog(playerName, " is third row winner.");
            }
        }
        if(!ticket1_isFullHouse) {
            if (ticket1_firstRow + ticket1_secondRow + ticket1_thirdRow == 15) {
                ticket1_isFullHouse = true;
                showDialog(playerName);
            }
        }
    }

    /**
     * Ticket 2's copy of the prize checks. Because tickets 0 and 1 are checked before it on the
     * same draw, it can claim a shared prize on that draw only if neither of them did.
     */
    public void updateticket2Winner(String ticketNumber, String playerName){

        tvUpdateTicketNumber.setText(ticketNumber);
        tvUpdateStatus.setText(playerName);

        if(!ticket0_isJaldiFive && !ticket1_isJaldiFive && !ticket2_isJaldiFive && !ticket3_isJaldiFive && !ticket4_isJaldiFive && !ticket5_isJaldiFive) {
            if (ticket2_firstRow + ticket2_secondRow + ticket2_thirdRow >= 5) {
                ticket2_isJaldiFive = true;
                showWinnerDialog(playerName, " is Fast Five winner.");
            }
        }if(!ticket0_isFirstRow && !ticket1_isFirstRow && !ticket2_isFirstRow && !ticket3_isFirstRow && !ticket4_isFirstRow && !ticket5_isFirstRow) {
            if (ticket2_firstRow >= 5) {
                ticket2_isFirstRow = true;
                tvFirstRowWinner.setText(playerName);
                showWinnerDialog(playerName, " is First row winner.");
            }
        }
        if(!ticket0_isSecondRow && !ticket1_isSecondRow && !ticket2_isSecondRow && !ticket3_isSecondRow && !ticket4_isSecondRow && !ticket5_isSecondRow) {
            if (ticket2_secondRow >= 5) {
                ticket2_isSecondRow = true;
                tvSecondRowWinner.setText(playerName);
                showWinnerDialog(playerName, " is Second row winner.");
            }
        }
        if(!ticket0_isThirdRow && !ticket1_isThirdRow && !ticket2_isThirdRow && !ticket3_isThirdRow && !ticket4_isThirdRow && !ticket5_isThirdRow) {
            if (ticket2_thirdRow >= 5) {
                ticket2_isThirdRow = true;
                tvThirdRowWinner.setText(playerName);
                showWinnerDialog(playerName, " is third row winner.");
            }
        }
        if(!ticket2_isFullHouse) {
            if (ticket2_firstRow + ticket2_secondRow + ticket2_thirdRow == 15) {
                ticket2_isFullHouse = true;
                showDialog(playerName);
            }
        }
    }
    /**
     * Ticket 3's copy of the prize checks. The status line it writes is overwritten if a ticket
     * scanned later matches the same draw.
     */
    public void updateticket3Winner(String ticketNumber, String playerName){

        tvUpdateTicketNumber.setText(ticketNumber);
        tvUpdateStatus.setText(playerName);

        if(!ticket0_isJaldiFive && !ticket1_isJaldiFive && !ticket2_isJaldiFive && !ticket3_isJaldiFive && !ticket4_isJaldiFive && !ticket5_isJaldiFive) {
            if (ticket3_firstRow + ticket3_secondRow + ticket3_thirdRow >= 5) {
                ticket3_isJaldiFive = true;
                showWinnerDialog(playerName, " is Fast Five winner.");
            }
        }if(!ticket0_isFirstRow && !ticket1_isFirstRow && !ticket2_isFirstRow && !ticket3_isFirstRow && !ticket4_isFirstRow && !ticket5_isFirstRow) {
            if (ticket3_firstRow >= 5) {
                ticket3_isFirstRow = true;
                tvFirstRowWinner.setText(playerName);
                showWinnerDialog(playerName, " is First row winner.");
            }
        }
        if(!ticket0_isSecondRow && !ticket1_isSecondRow && !ticket2_isSecondRow && !ticket3_isSecondRow && !ticket4_isSecondRow && !ticket5_isSecondRow) {
            if (ticket3_secondRow >= 5) {
                ticket3_isSecondRow = true;
                tvSecondRowWinner.setText(playerName);
                showWinnerDialog(playerName, " is Second row winner.");
            }
        }
        if(!ticket0_isThirdRow && !ticket1_isThirdRow && !ticket2_isThirdRow && !ticket3_isThirdRow && !ticket4_isThirdRow && !ticket5_isThirdRow) {
            if (ticket3_thirdRow >= 5) {
                ticket3_isThirdRow = true;
                tvThirdRowWinner.setText(playerName);
                showWinnerDialog(playerName, " is third row winner.");
            }
        }
        if(!ticket3_isFullHouse) {
            if (ticket3_firstRow + ticket3_secondRow + ticket3_thirdRow == 15) {
                ticket3_isFullHouse = true;
                showDialog(playerName);
            }
        }
    }

    /**
     * Ticket 4's copy of the prize checks. Its full-house flag, like every ticket's, is read only
     * here.
     */
    public void updateticket4Winner(String ticketNumber, String playerName){

        tvUpdateTicketNumber.setText(ticketNumber);
        tvUpdateStatus.setText(playerName);

        if(!ticket0_isJaldiFive && !ticket1_isJaldiFive && !ticket2_isJaldiFive && !ticket3_isJaldiFive && !ticket4_isJaldiFive && !ticket5_isJaldiFive) {
            if (ticket4_firstRow + ticket4_secondRow + ticket4_thirdRow >= 5) {
                ticket4_isJaldiFive = true;
                showWinnerDialog(playerName, " is Fast Five winner.");
            }
        }if(!ticket0_isFirstRow && !ticket1_isFirstRow && !ticket2_isFirstRow && !ticket3_isFirstRow && !ticket4_isFirstRow && !ticket5_isFirstRow) {
            if (ticket4_firstRow >= 5) {
                ticket4_isFirstRow = true;
                tvFirstRowWinner.setText(playerName);
                showWinnerDialog(playerName, " is First row winner.");
            }
        }
        if(!ticket0_isSecondRow && !ticket1_isSecondRow && !ticket2_isSecondRow && !ticket3_isSecondRow && !ticket4_isSecondRow && !ticket5_isSecondRow) {
            if (ticket4_secondRow >= 5) {
                ticket4_isSecondRow = true;
                tvSecondRowWinner.setText(playerName);
                showWinnerDialog(playerName, " is Second row winner.");
            }
        }
        if(!ticket0_isThirdRow && !ticket1_isThirdRow && !ticket2_isThirdRow && !ticket3_isThirdRow && !ticket4_isThirdRow && !ticket5_isThirdRow) {
            if (ticket4_thirdRow >= 5) {
                ticket4_isThirdRow = true;
                tvThirdRowWinner.setText(playerName);
                showWinnerDialog(playerName, " is third row winner.");
            }
        }
        if(!ticket4_isFullHouse) {
            if (ticket4_firstRow + ticket4_secondRow + ticket4_thirdRow == 15) {
                ticket4_isFullHouse = true;
                showDialog(playerName);
            }
        }
    }
    /**
     * Ticket 5's copy of the prize checks. It runs last in each draw's scan, so its status-line
     * text is the one that stays whenever it matches.
     */
    public void updateticket5Winner(String ticketNumber, String playerName){

        tvUpdateTicketNumber.setText(ticketNumber);
        tvUpdateStatus.setText(playerName);

        if(!ticket0_isJaldiFive && !ticket1_isJaldiFive && !ticket2_isJaldiFive && !ticket3_isJaldiFive && !ticket4_isJaldiFive && !ticket5_isJaldiFive) {
            if (ticket5_firstRow + ticket5_secondRow + ticket5_thirdRow >= 5) {
                ticket5_isJaldiFive = true;
                showWinnerDialog(playerName, " is Fast Five winner.");
            }
        }if(!ticket0_isFirstRow && !ticket1_isFirstRow && !ticket2_isFirstRow && !ticket3_isFirstRow && !ticket4_isFirstRow && !ticket5_isFirstRow) {
            if (ticket5_firstRow >= 5) {
                ticket5_isFirstRow = true;
                tvFirstRowWinner.setText(playerName);
                showWinnerDialog(playerName, " is First row winner.");
            }
        }
        if(!ticket0_isSecondRow && !ticket1_isSecondRow && !ticket2_isSecondRow && !ticket3_isSecondRow && !ticket4_isSecondRow && !ticket5_isSecondRow) {
            if (ticket5_secondRow >= 5) {
                ticket5_isSecondRow = true;
                tvSecondRowWinner.setText(playerName);
                showWinnerDialog(playerName, " is Second row winner.");
            }
        }
        if(!ticket0_isThirdRow && !ticket1_isThirdRow && !ticket2_isThirdRow && !ticket3_isThirdRow && !ticket4_isThirdRow && !ticket5_isThirdRow) {
            if (ticket5_thirdRow >= 5) {
                ticket5_isThirdRow = true;
                tvThirdRowWinner.setText(playerName);
                showWinnerDialog(playerName, " is third row winner.");
            }
        }
        if(!ticket5_isFullHouse) {
            if (ticket5_firstRow + ticket5_secondRow + ticket5_thirdRow == 15) {
                ticket5_isFullHouse = true;
                showDialog(playerName);
            }
        }
    }

    /**
     * Required by IxlaroBoardAdapter.AdapterCallback. The body is empty, so any callback from the
     * adapter has no effect on the game.
     */
    @Override
    public void onMethodCallback() {
    }

    /**
     * Spins the draw control and performs the draw in onAnimationEnd: it retitles the status
     * header, scores the number, marks it on the board, shows it, advances id and unlocks the
     * control. The caller has already made the control unclickable, and only this end callback
     * makes it clickable again.
     */
    private void spinAndDrawNumber() {
        try {
            // rotationYBy adds 3600 degrees, ten full turns over one second, so after each draw
            // the control ends facing the same way it started.
            tvGenRandomTicket.animate()
                    .setDuration(1000)
                    .rotationYBy(360 * 10)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            tvGenRandomTicket.setBackgroundDrawable(getResources().getDrawable(R.drawable.roundlock));

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Before scoring, the header is demoted to "Last Ticket Update" once
                            // any earlier hit has filled the status. If this draw also matches,
                            // blinkText in updateTicketView sets it back to "New Ticket Update".
                            if (tvUpdateStatus.getText().toString().trim().length() > 0) {
                                tvUpdateStatusTitle.setText("Last Ticket Update");
                                tvUpdateStatusTitle.setBackgroundColor(getResources().getColor(R.color.btnSelectedColor));
                            }
                            // Scoring reads shuffledNumbers[id], so it has to come before the
                            // increment below.
                            updateTicketView();
                            tvGenRandomTicket.setBackgroundDrawable(getResources().getDrawable(R.drawable.roundunlock));
                            // Marks the drawn number on the 1..90 grid and shows it on the
                            // control. For example, with id 0 and a first shuffled value of "47",
                            // grid cell 47 is restyled, the control reads 47, and id becomes 1.
                            ixlaroBoardAdapter.updateBackGround(shuffledNumbers[id].toString());
                            tvGenRandomTicket.setText(shuffledNumbers[id].toString());
                            // The bound keeps id at most 90. After the 90th draw, id equals
                            // STOP_AT_NUMBER and the click handler reports that the game is
                            // finished.
                            if (id < STOP_AT_NUMBER) {
                                id++;
                            }
                            tvGenRandomTicket.setClickable(true);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });

        } catch (Exception e) {
            // An exception while setting up the animation is only logged; no game state is changed
            // here.
            e.printStackTrace();
        }
    }
    /**
     * The final dialog for a full house. It puts the winner in the title, lists each shared prize
     * whose winner was recorded, and offers only the Done button. It cannot be cancelled, so Back
     * and outside taps do not close it; Done returns to MainActivity and finishes this activity,
     * which ends the game.
     */
    public void showDialog(String winnerPlayer) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dlgplayername);

        final Button btnClose = dialog.findViewById(R.id.btnClose);
        final Button btnDone = dialog.findViewById(R.id.btnDone);
        final TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        tvTitle.setText(winnerPlayer + " won game!");

        final LinearLayout llFast5Winner = dialog.findViewById(R.id.llFast5Winner);
        final LinearLayout llRow1Winner = dialog.findViewById(R.id.llRow1Winner);
        final LinearLayout llRow2Winner = dialog.findViewById(R.id.llRow2Winner);
        final LinearLayout llRow3Winner = dialog.findViewById(R.id.llRow3Winner);

        // These locals shadow the activity fields of the same names and refer to views inside the
        // dialog, not on the main screen.
        final TextView tvFastFiveWinner = dialog.findViewById(R.id.tvFastFiveWinner);
        final TextView tvFirstRowWinner = dialog.findViewById(R.id.tvFirstRowWinner);
        final TextView tvSecondRowWinner = dialog.findViewById(R.id.tvSecondRowWinner);
        final TextView tvThirdRowWinner = dialog.findViewById(R.id.tvThirdRowWinner);

        // A prize row is made visible only when a winner name was recorded; null or blank means
        // that prize was never claimed.
        if(FAST5WINNER != null && FAST5WINNER.trim().length() > 0){
            llFast5Winner.setVisibility(View.VISIBLE);
            tvFastFiveWinner.setText(" "+FAST5WINNER);
        }
        if(ROW1WINNER != null &&  ROW1WINNER.trim().length() > 0){
            llRow1Winner.setVisibility(View.VISIBLE);
            tvFirstRowWinner.setText(" "+ROW1WINNER);
        }
        if(ROW2WINNER != null && ROW2WINNER.trim().length() > 0){
            llRow2Winner.setVisibility(View.VISIBLE);
            tvSecondRowWinner.setText(" "+ROW2WINNER);
        }
        if(ROW3WINNER != null && ROW3WINNER.trim().length() > 0){
            llRow3Winner.setVisibility(View.VISIBLE);
            tvThirdRowWinner.setText(" "+ROW3WINNER);
        }

        btnClose.setVisibility(View.GONE);

        btnDone.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(GameActivity.this, MainActivity.class);
                // With CLEAR_TOP and NEW_TASK, MainActivity is brought up and any activities above
                // it in its task are cleared; finish() then closes this game as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();

    }
    /**
     * Announces one shared prize and records its winner for the final dialog. The message string
     * both chooses which field to fill and appears in the title, so callers must pass one of the
     * four exact messages; any other text is shown but not recorded. Done only dismisses the
     * dialog, so play continues.
     */
    public void showWinnerDialog(String winnerPlayer, String winningMessage) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dlgplayername);

        // For example, showWinnerDialog(name, " is First row winner.") stores name in ROW1WINNER.
        // The title then reads "Congrats " + name + " " + message, with two spaces before "is",
        // because the message begins with its own space.
        if(winningMessage.equalsIgnoreCase(" is Fast Five winner.")){
            FAST5WINNER = winnerPlayer;
        }else if(winningMessage.equalsIgnoreCase(" is First row winner.")){
            ROW1WINNER = winnerPlayer;
        }else if(winningMessage.equalsIgnoreCase(" is Second row winner.")){
            ROW2WINNER = winnerPlayer;
        }else if(winningMessage.equalsIgnoreCase(" is third row winner.")){
            ROW3WINNER = winnerPlayer;
        }

        final Button btnClose = dialog.findViewById(R.id.btnClose);
        final Button btnDone = dialog.findViewById(R.id.btnDone);
        final TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        tvTitle.setText("Congrats "+winnerPlayer +" "+ winningMessage);

        // Only Done is offered, and the dialog cannot be cancelled, so the player must acknowledge
        // the prize before drawing again.
        btnClose.setVisibility(View.GONE);

        btnDone.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Back does not leave the game directly; it opens the exit confirmation.
     */
    @Override
    public void onBackPressed() {
        exit();
    }
    /**
     * Reuses the dialog layout used above as a yes/cancel prompt by relabelling its two buttons.
     * It cannot be cancelled, so the only ways out are Cancel, which keeps the game going, and
     * Yes, which returns to MainActivity. Leaving discards the game, because its whole state lives
     * in this activity's fields.
     */
    private void exit() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dlgplayername);

        final Button btnClose = dialog.findViewById(R.id.btnClose);
        btnClose.setText("Cancel");
        final Button btnDone = dialog.findViewById(R.id.btnDone);
        btnDone.setText("Yes");
        final TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        tvTitle.setText("Are you sure want to exit game?");

        btnClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnDone.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Uses the same navigation as the full-house dialog: MainActivity is brought to
                // the top of its task and this activity is finished.
                Intent intent = new Intent(GameActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

}

/*
 * Exercises the start screen under Robolectric: the five player-count buttons, the name dialog
 * each one opens, the check for blank names and the intent that starts the game. Each test gets a
 * fresh activity launched as the launcher would launch it. enterNames is shared with
 * GameActivityTest, so both start games the same way.
 */
package ixlaro.tambola.bingonumber.ticket.game.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final int[] COUNT_BUTTONS = {R.id.btnSinglePlayer, R.id.btnTwoPlayer, R.id.btnThreePlayer, R.id.btnFourPlayer, R.id.btnFivePlayer};
    private static final int[] NAME_FIELDS = {R.id.edPlayerName1, R.id.edPlayerName2, R.id.edPlayerName3, R.id.edPlayerName4, R.id.edPlayerName5};

    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    /** Opens the name dialog for a count and types the given names into its fields. */
    static Dialog enterNames(MainActivity activity, String... names) {
        activity.findViewById(COUNT_BUTTONS[names.length - 1]).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < names.length; i++) {
            ((EditText) dialog.findViewById(NAME_FIELDS[i])).setText(names[i]);
        }
        return dialog;
    }

    @Test
    public void launcherShowsFiveCountButtonsTheBannerAndAnInterstitial() {
        // loadAd posts its loaded callback to the main looper, so idling lets it run before the
        // one logged show is counted.
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : COUNT_BUTTONS) {
            assertTrue(activity.findViewById(id) instanceof Button);
        }
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void eachCountOpensThatManyNameFieldsAndCloseDismisses() {
        for (int count = 1; count <= 5; count++) {
            activity.findViewById(COUNT_BUTTONS[count - 1]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            for (int i = 0; i < 5; i++) {
                // Exactly the first count fields are visible, and Close dismisses the dialog
                // before the next count is tried.
                assertEquals(i < count, dialog.findViewById(NAME_FIELDS[i]).getVisibility() == View.VISIBLE);
            }
            dialog.findViewById(R.id.btnClose).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void doneWithABlankNameMarksTheFirstBlankFieldAndStartsNothing() {
        // Only the first blank field is marked: field 2, holding only spaces, counts as blank,
        // while empty field 3 gets no error; the dialog stays open and nothing starts even after
        // two seconds.
        Dialog dialog = enterNames(activity, "Ann", "   ", "");
        dialog.findViewById(R.id.btnDone).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertNull(((EditText) dialog.findViewById(R.id.edPlayerName1)).getError());
        assertEquals("Enter Player Name", ((EditText) dialog.findViewById(R.id.edPlayerName2)).getError().toString());
        assertNull(((EditText) dialog.findViewById(R.id.edPlayerName3)).getError());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void doneWithEveryNameStartsTheGameAfterTheExitAnimation() {
        Dialog dialog = enterNames(activity, "Ann", "Bob", "Cy", "Dee", "Eve");
        dialog.findViewById(R.id.btnDone).performClick();
        // Done starts the animation and nothing else; after one idle second the game intent
        // carries the count as the string "5" and the names as Player1Name to Player5Name.
        assertTrue(activity.findViewById(R.id.splashrelative).getAnimation() != null);
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5", intent.getStringExtra("PlayerNumber"));
        String[] names = {"Ann", "Bob", "Cy", "Dee", "Eve"};
        for (int i = 0; i < 5; i++) {
            assertEquals(names[i], intent.getStringExtra("Player" + (i + 1) + "Name"));
        }
        assertFalse(dialog.isShowing());
    }

    @Test
    public void onePlayerPlaysAgainstAndroid() {
        enterNames(activity, "Ann").findViewById(R.id.btnDone).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // With one name the count stays "1", but Player2Name is filled with "Android".
        assertEquals("1", intent.getStringExtra("PlayerNumber"));
        assertEquals("Ann", intent.getStringExtra("Player1Name"));
        assertEquals("Android", intent.getStringExtra("Player2Name"));
    }

    @Test
    public void backClosesTheStartScreen() {
        // Back finishes the start screen at once, with no dialog to confirm.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}

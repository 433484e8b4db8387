/*
 * Each test gets a fresh list of players, which a Robolectric create listener fills in creation
 * order; lastPlayer reads the newest one. The helpers advance the main looper by simulated time,
 * read texts and drawable resource ids, and drive the stop dialogs. Subclasses hold the test
 * methods.
 */
package com.example.speakerfixercleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What the tests of the screens that play sounds share: the host told about media, and the players made. */
@RunWith(RobolectricTestRunner.class)
public abstract class SoundScreenTest {
    protected final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void tellRobolectricAboutMedia() {
        // Every data source is given a length of 600000 ms and no preparation delay, so the shadow
        // can prepare and start the players the screens create.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // Registered in @Before, so the list collects only the players created during the current
        // test.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /**
     * Returns the newest player; it throws if no player has been created yet.
     */
    protected ShadowMediaPlayer lastPlayer() {
        return shadowOf(players.get(players.size() - 1));
    }

    protected boolean lastPlayerLoops() {
        return players.get(players.size() - 1).isLooping();
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the resource a view's background was inflated from, so selected and unselected states
     * are compared as drawable ids.
     */
    protected static int background(Activity activity, int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    protected static int picture(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Leaves a cleaning screen with Home a while: its sound pauses and its count stands; back on it, both go on. */
    protected void homeAndBack(ActivityController<? extends Activity> screen, int progress) {
        // Captured before leaving, so the same player is checked first paused and then playing.
        ShadowMediaPlayer sound = lastPlayer();
        screen.pause().stop();
        assertEquals(ShadowMediaPlayer.State.PAUSED, sound.getState());
        // The first 400 ms lets any step already queued run, so the count read afterwards is the
        // value it should hold while the screen is away.
        idle(400);
        String left = text(screen.get(), progress);
        idle(400 * 10);
        assertEquals(left, text(screen.get(), progress));
        screen.restart().resume();
        assertTrue(sound.isReallyPlaying());
        // Three more 400 ms periods after resume have to move the count.
        idle(400 * 3);
        assertNotEquals(left, text(screen.get(), progress));
    }

    /** The count shown, as a number. */
    protected static int shownProgress(Activity activity) {
        // "57%" becomes 57; a text without a number throws NumberFormatException.
        return Integer.parseInt(text(activity, R.id.tvProgress).replace("%", ""));
    }

    protected static AlertDialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    protected static String dialogText(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    protected static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling for zero time runs whatever the button's handler posted for now, before the
        // caller asserts.
        idle(0);
    }
}

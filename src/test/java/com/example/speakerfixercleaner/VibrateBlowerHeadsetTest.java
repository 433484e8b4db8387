/*
 * Covers the vibrate cleaning screens, the blower and the headset cleaner. The vibrate chooser
 * picks normal or strong and returns an Intent. runVibrateCleaning builds whichever class that
 * Intent names and checks its looping sound, its pause on Home, the count reaching 100% after
 * 15000 ms, Clean again restarting at 1%, and the stop dialog. The blower test reads the private
 * rotationAnimator by reflection to follow the fan through on, speed changes, Home, off, back and
 * destroy. The headset test checks that the cleaner starts by itself and toggles between Stop and
 * Reclean.
 */
package com.example.speakerfixercleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.speakerfixercleaner.activity.BlowerActivity;
import com.example.speakerfixercleaner.activity.DustRemoverActivity;
import com.example.speakerfixercleaner.activity.HeadsetWaterCleanerActivity;
import com.example.speakerfixercleaner.activity.MainActivity2;
import com.example.speakerfixercleaner.activity.Normal_Act;
import com.example.speakerfixercleaner.activity.Strong_Act;
import com.example.speakerfixercleaner.activity.VibrateCleaningActivity;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

public class VibrateBlowerHeadsetTest extends SoundScreenTest {
    /** Runs one vibrate cleaning screen from its Intent: sound, count to 100 %, stop dialog, back home. */
    private void runVibrateCleaning(Intent intent, int sound) throws Exception {
        // The class is loaded from the Intent's component, so one routine runs both the normal and
        // the strong screen with the extras they were started with.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        Activity cleaning = controller.get();
        // The player created during setup has to be the given raw sound, looping and already
        // playing, so cleaning begins without a tap.
        assertEquals(sound, lastPlayer().getSourceResId());
        assertTrue(lastPlayerLoops());
        assertTrue(lastPlayer().isReallyPlaying());
        homeAndBack(controller, R.id.tvProgress);

        // 15000 ms of looper time reaches the end. At 100% the sound is released (END), Back home
        // shows and Stop turns into Clean again.
        idle(100 * 150);
        assertEquals("100%", text(cleaning, R.id.tvProgress));
        assertEquals(cleaning.getString(R.string.Clean), text(cleaning, R.id.tvCleaning));
        assertEquals(cleaning.getString(R.string.clean_again), text(cleaning, R.id.tvStop));
        assertEquals(View.VISIBLE, cleaning.findViewById(R.id.Backhome).getVisibility());
        assertEquals(ShadowMediaPlayer.State.END, lastPlayer().getState());

        // Clean again restarts from 1% with a new player, so the earlier shadow is not reused.
        cleaning.findViewById(R.id.tvStop).performClick();
        assertEquals("1%", text(cleaning, R.id.tvProgress));
        ShadowMediaPlayer again = lastPlayer();
        assertTrue(again.isReallyPlaying());
        // Pressing Stop while running asks first; Yes releases the new player and shows the
        // finished text.
        cleaning.findViewById(R.id.tvStop).performClick();
        AlertDialog ask = latestDialog();
        assertEquals("Are you sure you want to stop?", dialogText(ask, android.R.id.message));
        press(ask, DialogInterface.BUTTON_POSITIVE);
        assertEquals(ShadowMediaPlayer.State.END, again.getState());
        assertEquals(cleaning.getString(R.string.Clean), text(cleaning, R.id.tvCleaning));

        // Started again at once: one count runs, not two
        cleaning.findViewById(R.id.tvStop).performClick();
        // The bound is checked after 1000 ms of looper time; with two counts running, the shown
        // value would pass it.
        idle(100 * 10);
        assertTrue(shownProgress(cleaning) <= 12);
    }

    @Test
    public void vibrateCleanerRunsNormalOrStrong() throws Exception {
        VibrateCleaningActivity vibrate = Robolectric.buildActivity(VibrateCleaningActivity.class).setup().get();
        // Normal is selected when the screen opens, so Clean speaker without a choice starts
        // Normal_Act.
        assertEquals(R.drawable.y_rounded_selected, background(vibrate, R.id.imgNormalVibrate));
        assertEquals(R.drawable.rounded_unselected, background(vibrate, R.id.imgStrongVibrate));
        vibrate.findViewById(R.id.btnCleanSpeaker).performClick();
        Intent normal = shadowOf(vibrate).getNextStartedActivity();
        assertEquals(Normal_Act.class.getName(), normal.getComponent().getClassName());

        // Selecting Strong swaps the two backgrounds, and Clean speaker then starts Strong_Act.
        vibrate.findViewById(R.id.imgStrongVibrate).performClick();
        assertEquals(R.drawable.y_rounded_selected, background(vibrate, R.id.imgStrongVibrate));
        assertEquals(R.drawable.rounded_unselected, background(vibrate, R.id.imgNormalVibrate));
        vibrate.findViewById(R.id.btnCleanSpeaker).performClick();
        Intent strong = shadowOf(vibrate).getNextStartedActivity();
        assertEquals(Strong_Act.class.getName(), strong.getComponent().getClassName());

        // Both Intents are kept and run after the chooser checks; every run builds a new screen,
        // and lastPlayer follows the newest player.
        runVibrateCleaning(normal, R.raw.vibration_normal);
        runVibrateCleaning(strong, R.raw.vibration_strong);
    }

    @Test
    public void vibrateBackHomeLeavesTheScreenBeforeAndAfterTheEnd() {
        // Back home finishes the screen while it is still cleaning, and also after the count has
        // ended, for both strengths.
        Normal_Act cleaning = Robolectric.buildActivity(Normal_Act.class).setup().get();
        cleaning.findViewById(R.id.Backhome).performClick();
        assertTrue(cleaning.isFinishing());

        for (Class<? extends Activity> screen : Arrays.asList(Normal_Act.class, Strong_Act.class)) {
            Activity cleaned = Robolectric.buildActivity(screen).setup().get();
            idle(100 * 150);
            cleaned.findViewById(R.id.Backhome).performClick();
            assertTrue(cleaned.isFinishing());
        }
    }

    @Test
    public void blowerTurnsOnAndOffAndChangesSpeed() throws Exception {
        ActivityController<BlowerActivity> controller = Robolectric.buildActivity(BlowerActivity.class).setup();
        BlowerActivity blower = controller.get();
        // The animator is private, so it is read by reflection; the same Field is reused below on
        // a second instance.
        Field field = BlowerActivity.class.getDeclaredField("rotationAnimator");
        field.setAccessible(true);
        ObjectAnimator rotation = (ObjectAnimator) field.get(blower);
        // The same Vibrator service is checked on this instance and on the later one.
        Vibrator vibrator = blower.getSystemService(Vibrator.class);

        // Turning on changes the label and picture, starts the rotation, and starts the normal
        // vibration sound and the vibrator together.
        blower.findViewById(R.id.llBlowerOnOff).performClick();
        assertEquals(blower.getString(R.string.turn_off), text(blower, R.id.tvOnOffText));
        assertEquals(R.drawable.img_blower_swing, picture(blower, R.id.imgBlower));
        assertTrue(rotation.isStarted());
        ShadowMediaPlayer sound = lastPlayer();
        assertEquals(R.raw.vibration_normal, sound.getSourceResId());
        assertTrue(sound.isReallyPlaying());
        assertTrue(shadowOf(vibrator).isVibrating());

        // Every row pairs a speed button with the rotation duration in ms it sets: low 500, medium
        // 300, high 100, so a faster speed means a shorter turn. The inner loop checks that only
        // the pressed button has the selected background; rows are compared by identity.
        int[][] speeds = {{R.id.imgLow, 500}, {R.id.imgMedium, 300}, {R.id.imgHigh, 100}};
        for (int[] speed : speeds) {
            blower.findViewById(speed[0]).performClick();
            assertEquals(speed[1], rotation.getDuration());
            for (int[] other : speeds) {
                assertEquals(other == speed ? R.drawable.rounded_selected : R.drawable.rounded_unselected,
                        background(blower, other[0]));
            }
        }

        // Left with Home a while: the fan, sound and vibration pause, and go on when it is back
        controller.pause().stop();
        assertTrue(rotation.isPaused());
        assertEquals(ShadowMediaPlayer.State.PAUSED, sound.getState());
        assertFalse(shadowOf(vibrator).isVibrating());
        controller.restart().resume();
        assertFalse(rotation.isPaused());
        assertTrue(sound.isReallyPlaying());
        assertTrue(shadowOf(vibrator).isVibrating());

        // Turning off releases the player (END) and stops rotation and vibration instead of
        // pausing them.
        blower.findViewById(R.id.llBlowerOnOff).performClick();
        assertEquals(blower.getString(R.string.turn_on), text(blower, R.id.tvOnOffText));
        assertEquals(R.drawable.img_blower_base, picture(blower, R.id.imgBlower));
        assertFalse(rotation.isStarted());
        assertEquals(ShadowMediaPlayer.State.END, sound.getState());
        assertFalse(shadowOf(vibrator).isVibrating());

        // Turned on again and then backed out of: back switches everything off before finishing.
        // The new player is read with lastPlayer because the first one was released.
        blower.findViewById(R.id.llBlowerOnOff).performClick();
        blower.onBackPressed();
        assertEquals(blower.getString(R.string.turn_on), text(blower, R.id.tvOnOffText));
        assertFalse(rotation.isStarted());
        assertEquals(ShadowMediaPlayer.State.END, lastPlayer().getState());
        assertFalse(shadowOf(vibrator).isVibrating());
        assertTrue(blower.isFinishing());

        // Left on when the screen goes (a rotation, say): the fan, sound and vibration stop with it
        ActivityController<BlowerActivity> left = Robolectric.buildActivity(BlowerActivity.class).setup();
        left.get().findViewById(R.id.llBlowerOnOff).performClick();
        // The new instance has its own animator, so the field is read again from it.
        rotation = (ObjectAnimator) field.get(left.get());
        assertTrue(shadowOf(vibrator).isVibrating());
        // Destroying while on stops the fan, releases the newest player and stops vibrating, as
        // turning off does.
        left.pause().stop().destroy();
        assertFalse(rotation.isStarted());
        assertEquals(ShadowMediaPlayer.State.END, lastPlayer().getState());
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void headsetCleanerCleansAtOnceAndCanStopOrReclean() {
        // No choice is needed: setup alone starts the strong water sound and the count.
        ActivityController<HeadsetWaterCleanerActivity> controller =
                Robolectric.buildActivity(HeadsetWaterCleanerActivity.class).setup();
        HeadsetWaterCleanerActivity headset = controller.get();
        ShadowMediaPlayer sound = lastPlayer();
        assertEquals(R.raw.water_strong, sound.getSourceResId());
        assertTrue(sound.isReallyPlaying());
        assertEquals("Stop Cleaning", text(headset, R.id.tvStop));
        homeAndBack(controller, R.id.tvProgress);

        // At 100% a toast and the label read Successfully Cleaned, the button becomes Reclean, and
        // the player is released.
        idle(100 * 150);
        assertEquals("100%", text(headset, R.id.tvProgress));
        assertEquals("Successfully Cleaned", text(headset, R.id.tvCleaning));
        assertEquals("Successfully Cleaned", ShadowToast.getTextOfLatestToast());
        assertEquals("Reclean", text(headset, R.id.tvStop));
        assertEquals(ShadowMediaPlayer.State.END, sound.getState());

        headset.findViewById(R.id.tvStop).performClick();
        assertEquals("Cleaning", text(headset, R.id.tvCleaning));
        ShadowMediaPlayer again = lastPlayer();
        assertTrue(again.isReallyPlaying());
        assertEquals("Stop Cleaning", text(headset, R.id.tvStop));
        // 1000 ms into the reclean the count is still short of 100, so the stop below happens
        // mid-run.
        idle(100 * 10);
        String stoppedAt = text(headset, R.id.tvProgress);
        assertNotEquals("100%", stoppedAt);

        // Here Stop acts at once, with no dialog: the player ends and the count stays where it was
        // for the next 15000 ms.
        headset.findViewById(R.id.tvStop).performClick();
        assertEquals(ShadowMediaPlayer.State.END, again.getState());
        idle(100 * 150);
        assertEquals(stoppedAt, text(headset, R.id.tvProgress));

        // After stopping, the button reads Reclean and starts a fresh run with a new playing
        // player.
        assertEquals("Reclean", text(headset, R.id.tvStop));
        headset.findViewById(R.id.tvStop).performClick();
        assertTrue(lastPlayer().isReallyPlaying());
        assertEquals("Stop Cleaning", text(headset, R.id.tvStop));
    }

    @Test
    public void dustRemoverAndEdgeToEdgeScreensOpenTheirLayouts() {
        // These two screens only need to inflate; finding a known view in each shows that its
        // layout was set.
        DustRemoverActivity dust = Robolectric.buildActivity(DustRemoverActivity.class).setup().get();
        assertNotNull(dust.findViewById(R.id.btnCleanSpeaker));
        MainActivity2 edge = Robolectric.buildActivity(MainActivity2.class).setup().get();
        assertNotNull(edge.findViewById(R.id.main));
    }
}

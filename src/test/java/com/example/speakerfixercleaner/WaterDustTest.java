/*
 * Covers the water remover and dust remover setup screens and their cleaning screens, commans_Act
 * and dust_commans_Act. start opens a remover, picks a mode and a wetness, presses Start and
 * returns the Intent fired, or null. setBluetooth shapes the default adapter, its bonded device
 * and its A2DP state, so headphone mode can be refused or allowed. The cleaning tests read the
 * public progress field and the newest player, advancing looper time in multiples of 400 ms. The
 * sound table test maps mode and wetness to the raw resource the cleaning screen plays.
 */
package com.example.speakerfixercleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.speakerfixercleaner.activity.Dust_WaterRemoverActivity;
import com.example.speakerfixercleaner.activity.InstructionActivity;
import com.example.speakerfixercleaner.activity.WaterRemoverActivity;
import com.example.speakerfixercleaner.activity.commans_Act;
import com.example.speakerfixercleaner.activity.dust_commans_Act;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

public class WaterDustTest extends SoundScreenTest {
    /** Picks a mode and a wetness on the remover screen and presses Start. */
    private static Intent start(Class<? extends Activity> remover, int mode, int wetness) {
        // A new remover is built on every call, so no choice carries over from an earlier call.
        Activity screen = Robolectric.buildActivity(remover).setup().get();
        screen.findViewById(mode).performClick();
        screen.findViewById(wetness).performClick();
        // Returns null when Start was refused, as when headphone mode finds no connected headset.
        screen.findViewById(R.id.btnCleanSpeaker).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void setBluetooth(boolean on, boolean headsetBonded, boolean headsetConnected) {
        // Later calls in the same test replace the enabled state and the A2DP state; bonded
        // devices are only set when headsetBonded is true, so a set made earlier is left in place.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(on);
        // Granted so that reading bonded devices and connection state is not refused for lack of
        // BLUETOOTH_CONNECT.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        if (headsetBonded) {
            BluetoothDevice headset = adapter.getRemoteDevice("00:11:22:33:44:55");
            shadowOf(headset).setType(BluetoothDevice.DEVICE_TYPE_CLASSIC);
            shadowOf(adapter).setBondedDevices(Collections.singleton(headset));
        }
        // The A2DP state is set either way, so passing false clears a connection left by an
        // earlier call.
        shadowOf(adapter).setProfileConnectionState(BluetoothProfile.A2DP,
                headsetConnected ? BluetoothProfile.STATE_CONNECTED : BluetoothProfile.STATE_DISCONNECTED);
    }

    @Test
    public void waterModesAndTypesShowAndHighlightThenStartSavesThem() {
        // Headphone mode shows the headphone picture, hides the speaker picture and gets the pink
        // selected background.
        WaterRemoverActivity water = Robolectric.buildActivity(WaterRemoverActivity.class).setup().get();
        water.findViewById(R.id.tvHeadPhone).performClick();
        assertEquals(View.VISIBLE, water.findViewById(R.id.imgHeadPhone).getVisibility());
        assertEquals(View.GONE, water.findViewById(R.id.imgCleanerType).getVisibility());
        assertEquals(R.drawable.pinkselected_bg, background(water, R.id.tvHeadPhone));

        // Manual hides the pictures and shows the knob with its progress bar, and Headphone loses
        // its highlight.
        water.findViewById(R.id.tvManual).performClick();
        assertEquals(View.VISIBLE, water.findViewById(R.id.rotaryKnob).getVisibility());
        assertEquals(View.VISIBLE, water.findViewById(R.id.progressBarManual).getVisibility());
        assertEquals(View.GONE, water.findViewById(R.id.imgHeadPhone).getVisibility());
        assertEquals(R.drawable.unselected_bg, background(water, R.id.tvHeadPhone));

        water.findViewById(R.id.tvSpeaker).performClick();
        assertEquals(View.VISIBLE, water.findViewById(R.id.imgCleanerType).getVisibility());
        assertEquals(View.GONE, water.findViewById(R.id.rotaryKnob).getVisibility());
        assertEquals(R.drawable.pinkselected_bg, background(water, R.id.tvSpeaker));

        // The wetness buttons exclude one another: selecting Strong clears Very wet.
        water.findViewById(R.id.imgVeryWet).performClick();
        assertEquals(R.drawable.pinkrounded_selected, background(water, R.id.imgVeryWet));
        water.findViewById(R.id.imgStrongWet).performClick();
        assertEquals(R.drawable.pinkrounded_selected, background(water, R.id.imgStrongWet));
        assertEquals(R.drawable.rounded_unselected, background(water, R.id.imgVeryWet));

        // Start stores the choice under SELECTED_MODE and SELECTED_TYPE in MyAppPrefs and passes
        // the same strings as extras; for speaker with strong wet they are "speaker" and
        // "water_strong".
        water.findViewById(R.id.btnCleanSpeaker).performClick();
        SharedPreferences prefs = water.getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE);
        assertEquals("speaker", prefs.getString("SELECTED_MODE", null));
        assertEquals("water_strong", prefs.getString("SELECTED_TYPE", null));
        Intent cleaning = shadowOf(water).getNextStartedActivity();
        assertEquals(commans_Act.class.getName(), cleaning.getComponent().getClassName());
        assertEquals("speaker", cleaning.getStringExtra("SELECTED_MODE"));
        assertEquals("water_strong", cleaning.getStringExtra("SELECTED_TYPE"));

        water.findViewById(R.id.ivHelp).performClick();
        assertEquals(InstructionActivity.class.getName(),
                shadowOf(water).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void headphoneModeNeedsABluetoothHeadset() {
        // With Bluetooth off, Start opens an Enable Bluetooth dialog, and Yes starts the system
        // Bluetooth settings, read here from the application shadow.
        setBluetooth(false, false, false);
        assertNull(start(WaterRemoverActivity.class, R.id.tvHeadPhone, R.id.imgSlightWet));
        AlertDialog ask = latestDialog();
        assertEquals("Enable Bluetooth", dialogText(ask, androidx.appcompat.R.id.alertTitle));
        assertEquals("Headphone mode requires Bluetooth. Turn it on?", dialogText(ask, android.R.id.message));
        press(ask, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        // Bluetooth on with nothing bonded, and then bonded but not connected: Start fires nothing
        // both times.
        setBluetooth(true, false, false);
        assertNull(start(WaterRemoverActivity.class, R.id.tvHeadPhone, R.id.imgSlightWet));

        // Paired earlier but not connected now
        setBluetooth(true, true, false);
        assertNull(start(WaterRemoverActivity.class, R.id.tvHeadPhone, R.id.imgSlightWet));

        // Only with a bonded headset connected over A2DP does headphone mode start, and it passes
        // "headphone".
        setBluetooth(true, true, true);
        Intent cleaning = start(WaterRemoverActivity.class, R.id.tvHeadPhone, R.id.imgSlightWet);
        assertEquals("headphone", cleaning.getStringExtra("SELECTED_MODE"));
    }

    @Test
    public void waterCleaningPlaysItsSoundAndCountsToTheEnd() {
        // Speaker with slightly wet plays water_low on a loop as soon as the cleaning screen is
        // set up.
        Intent intent = start(WaterRemoverActivity.class, R.id.tvSpeaker, R.id.imgSlightWet);
        ActivityController<commans_Act> controller = Robolectric.buildActivity(commans_Act.class, intent).setup();
        commans_Act cleaning = controller.get();
        ShadowMediaPlayer sound = lastPlayer();
        assertEquals(R.raw.water_low, sound.getSourceResId());
        assertTrue(lastPlayerLoops());
        assertTrue(sound.isReallyPlaying());
        assertEquals(cleaning.getString(R.string.stop_cleaning_), text(cleaning, R.id.tvStop));
        homeAndBack(controller, R.id.tvProgress);

        // After 8000 ms the count has moved and Stop still reads stop cleaning. A further 40000 ms
        // reaches 100%, when the sound ends, Clean again appears on the pink background and Back
        // home shows.
        idle(400 * 20);
        assertTrue(cleaning.progress > 1);
        assertEquals(cleaning.getString(R.string.stop_cleaning_), text(cleaning, R.id.tvStop));
        idle(400 * 100);
        assertEquals("100%", text(cleaning, R.id.tvProgress));
        assertEquals(cleaning.getString(R.string.Clean), text(cleaning, R.id.tvCleaning));
        assertEquals(cleaning.getString(R.string.clean_again), text(cleaning, R.id.tvStop));
        assertEquals(R.drawable.pink_selected_bg, background(cleaning, R.id.tvStop));
        assertEquals(View.VISIBLE, cleaning.findViewById(R.id.Backhome).getVisibility());
        assertEquals(ShadowMediaPlayer.State.END, sound.getState());
    }

    @Test
    public void waterCleaningStopsOnYesRestartsAndPlaysTheTestSong() {
        Intent intent = start(WaterRemoverActivity.class, R.id.tvSpeaker, R.id.imgSlightWet);
        ActivityController<commans_Act> controller = Robolectric.buildActivity(commans_Act.class, intent).setup();
        commans_Act cleaning = controller.get();
        ShadowMediaPlayer sound = lastPlayer();
        // 4000 ms of cleaning run first, so the stop below lands mid-run.
        idle(400 * 10);

        // The test song plays beside the cleaning sound
        cleaning.findViewById(R.id.btnTestSong).performClick();
        // The test song is a second player; it and the cleaning sound both play, and the button
        // reads Pause.
        ShadowMediaPlayer song = lastPlayer();
        assertEquals(R.raw.m3, song.getSourceResId());
        assertTrue(song.isReallyPlaying());
        assertTrue(sound.isReallyPlaying());
        assertEquals("Pause", text(cleaning, R.id.btnTestSong));

        // Yes in the stop dialog releases only the cleaning sound; the count then stands still for
        // 4000 ms while the test song keeps playing.
        cleaning.findViewById(R.id.tvStop).performClick();
        AlertDialog ask = latestDialog();
        assertEquals("Are you sure you want to stop?", dialogText(ask, android.R.id.message));
        press(ask, DialogInterface.BUTTON_POSITIVE);
        assertEquals(ShadowMediaPlayer.State.END, sound.getState());
        assertEquals(View.VISIBLE, cleaning.findViewById(R.id.Backhome).getVisibility());
        assertEquals(cleaning.getString(R.string.Clean), text(cleaning, R.id.tvCleaning));
        int stoppedAt = cleaning.progress;
        idle(400 * 10);
        assertEquals(stoppedAt, cleaning.progress);

        assertTrue(song.isReallyPlaying());
        // The test song button toggles: it pauses the song and reads Test Song again.
        cleaning.findViewById(R.id.btnTestSong).performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, song.getState());
        assertEquals("Test Song", text(cleaning, R.id.btnTestSong));

        // Clean again after a stop restarts at 1% with a new water_low player, read with
        // lastPlayer.
        cleaning.findViewById(R.id.tvStop).performClick();
        assertEquals(cleaning.getString(R.string.stop_cleaning_), text(cleaning, R.id.tvStop));
        ShadowMediaPlayer again = lastPlayer();
        assertEquals(R.raw.water_low, again.getSourceResId());
        assertTrue(again.isReallyPlaying());
        assertEquals("1%", text(cleaning, R.id.tvProgress));

        // Stopped and started again at once: one count runs, not two
        cleaning.findViewById(R.id.tvStop).performClick();
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        cleaning.findViewById(R.id.tvStop).performClick();
        idle(400 * 10);
        assertTrue(cleaning.progress <= 12);

        // Back ends the current cleaning sound and finishes the screen; the test song player is
        // released only when the screen is destroyed.
        cleaning.onBackPressed();
        assertEquals(ShadowMediaPlayer.State.END, lastPlayer().getState());
        assertTrue(cleaning.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, song.getState());
    }

    @Test
    public void waterSoundFollowsTheModeAndTypeTables() {
        // Rows of mode, wetness and expected sound: speaker with very wet plays water_medium,
        // headphone with slightly wet plays water_strong, and manual picks blower_low, dust_strong
        // or water_low by wetness.
        int[][] table = {
                {R.id.tvSpeaker, R.id.imgVeryWet, R.raw.water_medium},
                {R.id.tvHeadPhone, R.id.imgSlightWet, R.raw.water_strong},
                {R.id.tvManual, R.id.imgSlightWet, R.raw.blower_low},
                {R.id.tvManual, R.id.imgVeryWet, R.raw.dust_strong},
                {R.id.tvManual, R.id.imgStrongWet, R.raw.water_low}};
        // Bluetooth is set to connected first, so the headphone row is allowed to start.
        setBluetooth(true, true, true);
        for (int[] row : table) {
            // Every row builds its own cleaning screen from the Intent, and lastPlayer then reads
            // the player that setup created.
            Robolectric.buildActivity(commans_Act.class, start(WaterRemoverActivity.class, row[0], row[1])).setup();
            assertEquals(row[2], lastPlayer().getSourceResId());
        }
    }

    @Test
    public void dustRemoverRunsTheSameFlowInSky() {
        Dust_WaterRemoverActivity dust = Robolectric.buildActivity(Dust_WaterRemoverActivity.class).setup().get();
        // The dust remover uses sky backgrounds; its Manual shows the knob but keeps the manual
        // progress bar hidden, unlike the water remover.
        dust.findViewById(R.id.tvManual).performClick();
        assertEquals(View.VISIBLE, dust.findViewById(R.id.rotaryKnob).getVisibility());
        assertEquals(View.GONE, dust.findViewById(R.id.progressBarManual).getVisibility());
        assertEquals(R.drawable.sky_selected_bg, background(dust, R.id.tvManual));
        dust.findViewById(R.id.imgSlightWet).performClick();
        assertEquals(R.drawable.sky_rounded_selected, background(dust, R.id.imgSlightWet));

        // The same Bluetooth checks guard headphone mode here.
        setBluetooth(false, false, false);
        assertNull(start(Dust_WaterRemoverActivity.class, R.id.tvHeadPhone, R.id.imgSlightWet));
        assertEquals("Enable Bluetooth", dialogText(latestDialog(), androidx.appcompat.R.id.alertTitle));
        setBluetooth(true, true, false);
        assertNull(start(Dust_WaterRemoverActivity.class, R.id.tvHeadPhone, R.id.imgSlightWet));

        // Speaker with strong wet starts dust_commans_Act, which plays water_strong.
        Intent intent = start(Dust_WaterRemoverActivity.class, R.id.tvSpeaker, R.id.imgStrongWet);
        assertEquals(dust_commans_Act.class.getName(), intent.getComponent().getClassName());
        ActivityController<dust_commans_Act> controller =
                Robolectric.buildActivity(dust_commans_Act.class, intent).setup();
        dust_commans_Act cleaning = controller.get();
        ShadowMediaPlayer sound = lastPlayer();
        assertEquals(R.raw.water_strong, sound.getSourceResId());
        assertTrue(sound.isReallyPlaying());
        homeAndBack(controller, R.id.tvProgress);

        idle(200); // half a step: the next one is queued when the cleaning stops
        // Stopping while a step is pending must not let that step run on. Clean again then runs a
        // single count, held to 12 after 4000 ms, and reaches 100% after another 40000 ms.
        cleaning.findViewById(R.id.tvStop).performClick();
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(ShadowMediaPlayer.State.END, sound.getState());
        // After the stop, the Stop button takes the sky selected background.
        assertEquals(R.drawable.sky_selected_bg, background(cleaning, R.id.tvStop));

        cleaning.findViewById(R.id.tvStop).performClick();
        idle(400 * 10);
        assertTrue(cleaning.progress <= 12);
        idle(400 * 100);
        assertEquals("100%", text(cleaning, R.id.tvProgress));
        assertEquals(cleaning.getString(R.string.Clean), text(cleaning, R.id.tvCleaning));
        assertEquals(cleaning.getString(R.string.clean_again), text(cleaning, R.id.tvStop));
        assertEquals(ShadowMediaPlayer.State.END, lastPlayer().getState());

        // Back home finishes the dust cleaning screen.
        cleaning.findViewById(R.id.Backhome).performClick();
        assertTrue(cleaning.isFinishing());

        // Left while cleaning: the sound and the count end with the screen
        ActivityController<dust_commans_Act> left = Robolectric.buildActivity(dust_commans_Act.class, intent).setup();
        // The player created for this second screen during its setup.
        ShadowMediaPlayer playing = lastPlayer();
        assertTrue(playing.isReallyPlaying());
        // Destroying mid-run releases the sound and halts the count: 4000 ms later it still shows
        // 1, its starting value.
        left.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, playing.getState());
        idle(400 * 10);
        assertEquals(1, left.get().progress);
    }
}

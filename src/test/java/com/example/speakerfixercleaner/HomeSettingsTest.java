/*
 * Drives the home screen, its exit dialog, the settings screen and the how-to-use screen under
 * Robolectric. It clicks views and reads the Intent the activity's shadow records as the next one
 * started. The click helper performs a click and takes that recorded Intent, so a null result
 * means the click started nothing; assertOpens then compares the Intent's target class. Every test
 * builds its own activity with setup, which runs create, start and resume before any click.
 */
package com.example.speakerfixercleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.example.speakerfixercleaner.activity.AppSettingsActivity;
import com.example.speakerfixercleaner.activity.BlowerActivity;
import com.example.speakerfixercleaner.activity.Dust_WaterRemoverActivity;
import com.example.speakerfixercleaner.activity.InstructionActivity;
import com.example.speakerfixercleaner.activity.MainActivity;
import com.example.speakerfixercleaner.activity.VibrateCleaningActivity;
import com.example.speakerfixercleaner.activity.WaterRemoverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeSettingsTest {

    /**
     * The returned Intent is removed from the shadow's queue of started Intents, so a later read
     * sees only newer starts, or null.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Compares fully qualified class names taken from the explicit component; an implicit Intent
     * has no component, so it would throw here instead of failing the assertion.
     */
    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void homeTilesAndGearOpenTheirScreens() {
        // One home instance serves all six clicks; every click takes its own Intent off the queue,
        // so the assertions never see one another's starts.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertOpens(WaterRemoverActivity.class, click(home, R.id.llWaterRemover));
        assertOpens(Dust_WaterRemoverActivity.class, click(home, R.id.llDustRemover));
        assertOpens(VibrateCleaningActivity.class, click(home, R.id.llVibrateCleaner));
        assertOpens(BlowerActivity.class, click(home, R.id.llBlower));
        assertOpens(InstructionActivity.class, click(home, R.id.use));
        assertOpens(AppSettingsActivity.class, click(home, R.id.ivSetting));
    }

    @Test
    public void backShowsTheExitDialogWhereNoStaysAndYesExits() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press has to open the dialog instead of finishing; getLatestAlertDialog
        // returns the dialog just shown.
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        // btnNo and btnYes belong to the dialog's own layout, so they are looked up on the dialog,
        // not on the activity.
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        // A second back press builds a new dialog, so the reference is fetched again instead of
        // reused.
        home.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.btnYes).performClick();
        assertFalse(dialog.isShowing());
        // Yes finishes the home screen without starting another screen, which is why the next
        // started Intent is null.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(home.isFinishing());
    }

    @Test
    public void settingsShareRateAndPrivacyHandOnTheirLinks() {
        AppSettingsActivity settings = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        // The expected store and market links are built from the package name, so the test holds
        // whatever package the build uses.
        String pkg = settings.getPackageName();

        // Share goes out wrapped in a chooser; the real share Intent sits in EXTRA_INTENT, and its
        // text has to end with the store link for this package.
        Intent chooser = click(settings, R.id.rlShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + pkg));

        Intent privacy = click(settings, R.id.rlPrivacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // The privacy link comes from a string resource and is compared as a parsed Uri, not as
        // text.
        assertEquals(Uri.parse(settings.getString(R.string.privacy_policys)), privacy.getData());

        assertOpens(InstructionActivity.class, click(settings, R.id.rlInstruction));

        // Rate us: the market intent goes out; when no app can take it, a toast says so.
        assertEquals(Uri.parse("market://details?id=" + pkg), click(settings, R.id.rlRateUs).getData());
        // With activity checking on, Robolectric refuses starts that no known activity resolves,
        // so the market Intent fails and the screen falls back to its toast. The first Rate us
        // click ran before this was switched on, which is why that one went out.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(click(settings, R.id.rlRateUs));
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());

        // The back arrow finishes the settings screen directly.
        settings.findViewById(R.id.ivBack).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void howToUseSectionsExpandAndCollapse() {
        InstructionActivity help = Robolectric.buildActivity(InstructionActivity.class).setup().get();
        // Rows of header, details panel and arrow ids. The loop clicks a header twice and expects
        // the panel to open with vv2 and then close with vv1, so a first click that collapsed the
        // panel would fail.
        int[][] sections = {
                {R.id.llHowToUseWaterRemoveClick, R.id.waterRemovalDetails, R.id.ivHowToUseWaterRemoveClick},
                {R.id.llHowToUseDustRemoveClick, R.id.dustRemovalDetails, R.id.ivHowToUseDustRemoveClick},
                {R.id.llHowToUseVibrateCleanerClick, R.id.vibrateRemovalDetails, R.id.ivVibrateCleanerClick},
                {R.id.llHowToUseBlowerClick, R.id.blowerRemovalDetails, R.id.ivBlowerClick}};
        for (int[] s : sections) {
            View header = help.findViewById(s[0]), details = help.findViewById(s[1]);
            ImageView arrow = help.findViewById(s[2]);
            header.performClick();
            assertEquals(View.VISIBLE, details.getVisibility());
            // getCreatedFromResId reports the resource the drawable was inflated from, which is
            // how the arrow image is identified.
            assertEquals(R.drawable.vv2, shadowOf(arrow.getDrawable()).getCreatedFromResId());
            header.performClick();
            assertEquals(View.GONE, details.getVisibility());
            assertEquals(R.drawable.vv1, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        }
    }
}

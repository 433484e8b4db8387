/*
 * Follows the first-run route from the intro screen through the language picker to home, and also
 * the picker opened from settings. startFromIntro opens the intro as the splash would, presses
 * Start and returns the Intent it fires. prefs reads the EPreferences instance the screens write
 * to. row runs the main looper so the RecyclerView has laid out before a row's holder is fetched.
 * In the first-run test the two Start presses depend on their order: the first sets IS_FIRST and
 * leads to the picker, the second leads home.
 */
package com.example.speakerfixercleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.speakerfixercleaner.activity.AppSettingsActivity;
import com.example.speakerfixercleaner.activity.MainActivity;
import com.example.speakerfixercleaner.intro.EPreferences;
import com.example.speakerfixercleaner.intro.IntroActivity;
import com.example.speakerfixercleaner.intro.LanguageActivity;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IntroLanguageTest {

    private static Intent startFromIntro() {
        // Setting FROM to "splash" is what lets Start act; the test below shows Start does nothing
        // without it.
        Intent fromSplash = new Intent(RuntimeEnvironment.getApplication(), IntroActivity.class)
                .putExtra("FROM", "splash");
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, fromSplash).setup().get();
        intro.findViewById(R.id.btnStart).performClick();
        // Start finishes the intro as it hands on, so back cannot return to it.
        assertTrue(intro.isFinishing());
        return shadowOf(intro).getNextStartedActivity();
    }

    private static EPreferences prefs() {
        return EPreferences.getInstance(RuntimeEnvironment.getApplication());
    }

    private static RecyclerView.ViewHolder row(LanguageActivity activity, int position) {
        // Idling runs pending layout and binding, without which findViewHolderForAdapterPosition
        // can return null for a row not yet bound.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rvLanguage);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static LanguageActivity open(Intent intent) {
        return Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
    }

    @Test
    public void introStartOpensLanguageOnFirstRunThenHome() {
        Intent first = startFromIntro();
        assertEquals(LanguageActivity.class.getName(), first.getComponent().getClassName());
        // After the first Start the flag reads true, so the second run of the same helper goes to
        // MainActivity instead.
        assertTrue(prefs().getBoolean("IS_FIRST", false));

        Intent later = startFromIntro();
        assertEquals(MainActivity.class.getName(), later.getComponent().getClassName());
    }

    @Test
    public void introStartDoesNothingUnlessOpenedFromSplash() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.findViewById(R.id.btnStart).performClick();
        assertNull(shadowOf(intro).getNextStartedActivity());
        assertFalse(intro.isFinishing());
    }

    @Test
    public void choosingMarathiStoresItAndOpensHome() {
        LanguageActivity language = open(startFromIntro());
        RecyclerView list = language.findViewById(R.id.rvLanguage);
        // Twelve languages are listed. Opened from the intro, the back arrow is hidden and the
        // first row shows the hand hint.
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(View.GONE, language.findViewById(R.id.imgBack).getVisibility());
        assertEquals(View.VISIBLE, row(language, 0).itemView.findViewById(R.id.handAnimation).getVisibility());

        // Row 3 holds Marathi; its label view has the id tvMonthName.
        TextView marathi = row(language, 3).itemView.findViewById(R.id.tvMonthName);
        assertEquals(language.getString(R.string.marathi), marathi.getText().toString());
        // Every later assertion fetches the holder again through row, which idles the looper
        // first, so any rebinding the click queued has already run.
        row(language, 3).itemView.performClick();
        assertTrue(((RadioButton) row(language, 3).itemView.findViewById(R.id.viewCheck)).isChecked());
        assertFalse(((RadioButton) row(language, 0).itemView.findViewById(R.id.viewCheck)).isChecked());
        // Choosing another row hides the hand hint on row 0 while keeping its space (INVISIBLE,
        // not GONE).
        assertEquals(View.INVISIBLE, row(language, 0).itemView.findViewById(R.id.handAnimation).getVisibility());

        // Done stores the code "mr", makes it the default locale, starts home and finishes the
        // picker.
        language.findViewById(R.id.imgDone).performClick();
        assertEquals("mr", prefs().getString(EPreferences.SELECT_LANGUAGE, "en"));
        assertEquals("mr", Locale.getDefault().getLanguage());
        assertEquals(MainActivity.class.getName(),
                shadowOf(language).getNextStartedActivity().getComponent().getClassName());
        assertTrue(language.isFinishing());
    }

    @Test
    public void doneWithoutAChoiceAsksForOneAndBackStays() {
        LanguageActivity language = open(startFromIntro());
        language.findViewById(R.id.imgDone).performClick();
        // Done with no row chosen only shows a toast; back on this first-run picker neither starts
        // a screen nor finishes it.
        assertEquals("Please Select Language", ShadowToast.getTextOfLatestToast());
        language.onBackPressed();
        assertNull(shadowOf(language).getNextStartedActivity());
        assertFalse(language.isFinishing());
    }

    @Test
    public void changeLanguageFromSettingsReturnsToSettings() {
        AppSettingsActivity settings = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        // The Intent that settings fires is reused below to open the picker twice; opened this
        // way, the picker shows its back arrow and returns to settings.
        settings.findViewById(R.id.rlChangeLanguage).performClick();
        Intent toLanguage = shadowOf(settings).getNextStartedActivity();

        LanguageActivity language = open(toLanguage);
        assertEquals(View.VISIBLE, language.findViewById(R.id.imgBack).getVisibility());
        // Here the radio button itself is clicked, not the row, and that also selects the
        // language.
        row(language, 1).itemView.findViewById(R.id.viewCheck).performClick();
        language.findViewById(R.id.imgDone).performClick();
        // Row 1 stores "en_rUS", which ends up as Locale.US both as the default and in the
        // activity's resource configuration.
        assertEquals("en_rUS", prefs().getString(EPreferences.SELECT_LANGUAGE, "en"));
        assertEquals(Locale.US, Locale.getDefault());
        assertEquals(Locale.US, language.getResources().getConfiguration().getLocales().get(0));
        assertEquals(AppSettingsActivity.class.getName(),
                shadowOf(language).getNextStartedActivity().getComponent().getClassName());

        // A fresh picker from the same Intent checks the back arrow: it starts settings and
        // finishes.
        LanguageActivity again = open(toLanguage);
        again.findViewById(R.id.imgBack).performClick();
        assertEquals(AppSettingsActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}

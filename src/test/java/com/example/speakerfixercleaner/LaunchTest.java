/*
 * Starts the activity the manifest marks as launcher, as a home screen would, and checks that it
 * applies the stored language and hands on to the intro after its timed wait. The second test
 * presses back on the splash and tears it down. It then checks that nothing starts once the same
 * wait has passed.
 */
package com.example.speakerfixercleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import com.example.speakerfixercleaner.intro.EPreferences;
import com.example.speakerfixercleaner.intro.IntroActivity;
import com.example.speakerfixercleaner.intro.SecondActivity;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherSplashRunsOutIntoIntro() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // The launcher class is found through the package manager instead of by name, so the test
        // follows whichever activity the manifest declares.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(app, launcher.activityInfo.name);
        // The language is stored before the splash is built, so its setup reads "en_rGB" and
        // configures Locale.UK.
        EPreferences.getInstance(app).putString("select_language", "en_rGB");

        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        assertEquals(Locale.UK, splash.getResources().getConfiguration().getLocales().get(0));
        // Advances the main looper clock by 7200 ms (8 × 900), long enough for the splash's
        // delayed hand-off to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8 * 900));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("splash", next.getStringExtra("FROM"));
        assertTrue(splash.isFinishing());

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        TextView start = intro.findViewById(R.id.btnStart);
        assertTrue(start.isShown());
        // Prints the launcher class, the screen shown after the splash and the Start label.
        System.out.println("Started " + launcher.activityInfo.name + "; after the splash: "
                + intro.getLocalClassName() + " is up, showing \"" + start.getText() + "\"");
    }

    @Test
    public void backOnTheSplashOpensNothingLater() {
        ActivityController<SecondActivity> splash = Robolectric.buildActivity(SecondActivity.class).setup();
        splash.get().onBackPressed();
        // The check reads the application shadow, which records starts made from any context,
        // since this splash has been destroyed.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8 * 900));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}

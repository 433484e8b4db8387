/*
 * Application subclass that keeps a static reference to itself for getInstance and getContext,
 * holds a tap counter shared with the language screen, and turns stored language codes into a
 * Locale. setLanguage rereads the saved "select_language" value and applies the requested code
 * only when it matches, so callers must save first. It then sets both the JVM default locale and
 * the resources configuration of the given context.
 */
package com.example.speakerfixercleaner.intro;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import demo.ads.AdsApplication;

import java.io.File;
import java.util.Locale;

public class MyApplication extends AdsApplication {
    public static String isReadyPlaceToAppOpenAds = "0";
    public SecondActivity splashActivity;

    /**
     * Set in onCreate, so getInstance and getContext return null before the application has been
     * created.
     */
    private static MyApplication instance;
    public static File mSdCard = new File("/storage/emulated/0/Android/data/com.example.speakerfixercleaner/files");

    public static Context getContext() {
        return instance;

    }

    public int clickCountMainScreen = 0;


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;


    }


    public static MyApplication getInstance() {
        return instance;
    }

    public void EventRegister(String eventName, Bundle params) {

    }


    // Stored codes name a region the way resource folders do ("en_rGB"); as a tag that is "en-GB"
    public static Locale localeFor(String languageCode) {
        // Codes without "_r" pass through unchanged; for example, "fil" and "tr".
        return Locale.forLanguageTag(languageCode.replace("_r", "-"));
    }

    public static void setLanguage(Context context, String language_code) {


        EPreferences ePreferences = EPreferences.getInstance(context);

        String storedLanguage = ePreferences.getString("select_language", "en");
        Locale myLocale;
        String langCode = "";


        // Only apply the requested code if it matches the stored selection
        if (storedLanguage.equalsIgnoreCase(language_code)) {

            langCode = language_code;
        } else {

            // A mismatch with the saved value gives English, so calling this before saving leaves
            // the app in English.
            langCode = "en";
        }


        if (langCode.equalsIgnoreCase("ar-rOM")) {


            myLocale = new Locale("ar", "OM");


        } else if (langCode.equalsIgnoreCase("ar-rTN")) {


            myLocale = new Locale("ar", "TN");



        } else if (langCode.equalsIgnoreCase("en-rGB")) {


            myLocale = new Locale("en", "GB");


        } else if (langCode.equalsIgnoreCase("pt-rBR")) {


            myLocale = new Locale("pt", "BR");


        } else {


            // Stored codes such as "en_rGB" or "bn_rIN" reach this branch and are converted by
            // localeFor.
            myLocale = localeFor(langCode);


        }
        // Locale.setDefault affects locale-sensitive formatting across the process, while the
        // update below covers string lookups through this context's resources.
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        Resources res = context.getResources();
        res.updateConfiguration(config, res.getDisplayMetrics());


    }


}

/*
 * Wraps a single SharedPreferences file, named by PREF_NAME and opened in private mode 0, with
 * typed getters and putters. Every wrapper opens the same file, so values written through one are
 * read back through any other. Each write builds its own editor and calls commit, which writes
 * synchronously on the calling thread.
 */
package com.example.speakerfixercleaner.intro;

import android.content.Context;
import android.content.SharedPreferences;

public class EPreferences {
    public static final String PREF_NAME = "gpslocation_pref";
    public static final String SELECT_LANGUAGE = "select_language";
    /**
     * Builds a new wrapper on every call; nothing is cached in this class.
     */
    public static EPreferences getInstance(Context context) {
        return new EPreferences(context, PREF_NAME, 0);
    }

    private SharedPreferences m_csPref;

    private EPreferences(Context cxt, String prefName, int mode) {
        this.m_csPref = cxt.getSharedPreferences(prefName, mode);
    }

    public String getString(String key, String defValue) {
        return m_csPref.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return m_csPref.getInt(key, defValue);
    }

    /**
     * After removal, later reads of the key return the caller's default value.
     */
    public void clear(String key) {
        m_csPref.edit().remove(key).commit();

    }

    /**
     * Only this getter guards the read; getString, getInt and getLong let a ClassCastException
     * from a mismatched stored type reach the caller.
     */
    public boolean getBoolean(String key, boolean defValue) {
        boolean res = false;
        try {
            res = this.m_csPref.getBoolean(key, defValue);
        } catch (Exception e) {
            // A stored value of another type reads as false.
        }

        return res;
    }

    public void setString(String key, String value) {

        SharedPreferences.Editor editor = m_csPref.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Returns 0 whatever commit reports, so the caller cannot tell whether the write succeeded;
     * putInt, putString and putLong do the same.
     */
    public int putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor =
                m_csPref.edit();
        editor.putBoolean(key, value);
        editor.commit();
        return 0;
    }

    public int putInt(String key, int value) {
        SharedPreferences.Editor editor =
                m_csPref.edit();
        editor.putInt(key, value);
        editor.commit();
        return 0;
    }

    public int putString(String key, String value) {
        SharedPreferences.Editor editor =
                m_csPref.edit();
        editor.putString(key, value);
        editor.commit();
        return 0;
    }

    public long getLong(String key, long defValue) {

        return m_csPref.getLong(key, defValue);
    }

    public int putLong(String key, long value) {
        SharedPreferences.Editor editor =
                m_csPref.edit();
        editor.putLong(key, value);
        editor.commit();
        return 0;
    }


}

/*
 * Keeps one preferences file for the SDK's settings behind a single shared instance, so every
 * caller reads and writes the same values. Writes go through apply(), which updates the in-memory
 * copy at once and saves to disk later, so a getString right after a putString already sees the
 * new value.
 */
package com.quarivik.ad.basics.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's stored settings, one preferences file; keys are in ConfigKeys.
 */
public class PreferenceHelper {
    private static final String NAME = "ad_basics_config";
    private static PreferenceHelper sInstance;
    private final SharedPreferences preferences;

    private PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The first caller's context decides the file's owner; the application context is kept rather
     * than the caller's own, and any context passed on later calls is ignored.
     */
    public static synchronized PreferenceHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PreferenceHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Returns "" for a key that holds nothing.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}

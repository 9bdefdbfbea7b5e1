/*
 * Thin wrapper that passes reads straight to one SharedPreferences file and hands out a
 * PreferenceEditor for writes.
 */
package com.dormenix.apps;

import android.content.SharedPreferences;

/**
 * The SharedPreferences AdCenter keeps its settings in.
 */
public class AdPreferences {

    private final SharedPreferences preferences;

    /**
     * Package-private, so instances come only from code in this package, such as AdConfig.
     */
    AdPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * Each call starts a new editor, whose changes are kept apart from any other edit call.
     */
    public PreferenceEditor edit() {
        return new PreferenceEditor(preferences.edit());
    }
}

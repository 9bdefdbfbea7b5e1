/*
 * Wraps a SharedPreferences.Editor so that changes can be chained; nothing is stored until apply
 * hands the batch to the platform's asynchronous write.
 */
package com.dormenix.apps;

import android.content.SharedPreferences;

/**
 * Changes to an AdPreferences, written by apply.
 */
public class PreferenceEditor {

    private final SharedPreferences.Editor editor;

    PreferenceEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    public PreferenceEditor putString(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    public PreferenceEditor putInt(String key, int value) {
        editor.putInt(key, value);
        return this;
    }

    public void apply() {
        editor.apply();
    }
}

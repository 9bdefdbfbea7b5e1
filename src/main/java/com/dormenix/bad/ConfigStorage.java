/*
 * Two static helpers over one private preferences file. get returns the stored text, or the
 * caller's default when the key is absent. put saves with apply, so the write finishes in the
 * background.
 */
package com.dormenix.bad;

import android.content.Context;

/**
 * Text values kept in the app's SharedPreferences file "config_storage".
 */
public class ConfigStorage {

    private static final String FILE = "config_storage";

    public static String get(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void put(Context context, String key, String value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}

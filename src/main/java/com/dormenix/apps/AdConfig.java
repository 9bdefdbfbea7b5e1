package com.dormenix.apps;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class AdConfig {

    public static AdPreferences getPreferences(Context context, String name, int mode) {
        return new AdPreferences(context.getSharedPreferences(name, mode));
    }

    /**
     * The app's default preferences file.
     */
    public static AdPreferences getDefaultPreferences(Context context) {
        // For a package "com.example.app" the file is "com.example.app_preferences", the name
        // Android uses for default shared preferences.
        return getPreferences(context, context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * A debuggable build counts as a test device, so it asks for test ads.
     */
    public static boolean isTestDevice(Context context) {
        // This reads the build's debuggable flag, not anything about the device itself.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}

package com.dormenix.apps;

import android.app.Activity;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utils {

    private static final String TAG = "AdCenter";

    public static boolean log;
    public static boolean debug;
    public static boolean branchFlag = false;

    /**
     * Logs when logging is on; a message marked debugOnly only in debug mode.
     */
    public static void logDebug(String message, boolean debugOnly) {
        // Nothing is logged while log is false. Example: log true and debug false shows only
        // messages with debugOnly false.
        if (log && (debug || !debugOnly)) {
            Log.d(TAG, message);
        }
    }

    // This build keeps no decoder: values are stored plain, so they are returned as they are.
    public static String decrypt(String value) {
        return value;
    }

    /**
     * The SHA-256 of the text, in hex.
     */
    public static String hashKey(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Two lowercase hex digits per byte, so the 32-byte digest always gives 64
                // characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    public static void openFromShortcut(Activity activity, boolean fromShortcut) {
        if (fromShortcut) {
            FB.logEventFlurry(activity, "open_from_shortcut");
        }
    }
}

package com.dormenix.apps;

import org.json.JSONObject;

/**
 * Values of a config entry, with a default when the key is missing or of another type.
 */
public class JsonParams {

    public static int getInt(JSONObject json, String key, int defaultValue) {
        // optInt also converts numeric text such as "5"; other text gives the default.
        return json.optInt(key, defaultValue);
    }

    public static boolean getBoolean(JSONObject json, String key, boolean defaultValue) {
        // optBoolean also accepts the text "true" or "false" in any case.
        return json.optBoolean(key, defaultValue);
    }
}

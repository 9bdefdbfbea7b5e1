package com.dormenix.apps;

/**
 * Names of a placement's settings in the config and of its show counter in the preferences.
 * They are plain in this build, so get returns the name as it is.
 */
public class ConfigKeys {

    /**
     * Prefixed to a placement name to form its show-counter key, e.g. placement "home" gives
     * "count_home".
     */
    public static final String countPrefix = "count_";
    public static final String startKey = "start";
    public static final String intervalKey = "interval";

    public static String get(String key) {
        return key;
    }
}

package com.dormenix.apps;

/**
 * Told when AdCenter has started (status 1 the first time, 0 after that) and when a screen is
 * created or started.
 */
public interface RequestListener {

    void onUpdate(boolean status);

    void onFinish(int status, String message);

    /**
     * screen is the Activity, passed as Object.
     */
    void onScreenCreated(Object screen);

    void onScreenStart(Object screen);
}

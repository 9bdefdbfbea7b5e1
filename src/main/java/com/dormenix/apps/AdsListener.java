package com.dormenix.apps;

/**
 * Told what happens to the full-screen ad of a placement.
 */
public interface AdsListener {

    void onError(String placement, String message);

    /**
     * For IronSource, onError carries the network's message. For the other networks it carries
     * NOTHING_LOADED.
     */
    void onLoaded(String placement);

    void onDismissed(String placement);

    /**
     * Called once for each unit tried, so one placement may get it several times before onLoaded
     * or onError.
     */
    void onStartLoad(String placement);

    void onAdOpened(String placement);
}

package com.dormenix.apps;

/**
 * Told whether the banner laid over the screen by showBannerG could be shown.
 */
public interface BannerGListener {

    void onLoaded(String placement);

    /**
     * Called only after the last unit in the list has failed.
     */
    void onError(String placement, String message);
}

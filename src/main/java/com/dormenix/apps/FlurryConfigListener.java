package com.dormenix.apps;

import android.app.Activity;

import com.flurry.android.FlurryConfig;

/**
 * Activates a fetched remote config. AdCenter reads the values itself, through keys this build
 * cannot decode, so nothing is copied from here.
 */
public class FlurryConfigListener implements com.flurry.android.FlurryConfigListener {

    private final FlurryConfig config;

    /**
     * The activity is taken but not kept.
     */
    public FlurryConfigListener(FlurryConfig config, Activity activity) {
        this.config = config;
    }

    @Override
    public void onFetchSuccess() {
        // Only a successful fetch is activated; no change and errors are only logged.
        config.activateConfig();
    }

    @Override
    public void onFetchNoChange() {
        Utils.logDebug("Config unchanged", false);
    }

    @Override
    public void onFetchError(boolean isRetrying) {
        Utils.logDebug("Config fetch failed", false);
    }

    @Override
    public void onActivateComplete(boolean isCache) {
        Utils.logDebug("Config activated", false);
    }
}

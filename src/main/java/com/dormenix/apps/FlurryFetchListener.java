package com.dormenix.apps;

import com.flurry.android.FlurryConfig;

/**
 * Sets AdCenter's config value to the active remote value of the key, or to the default (as text)
 * while the key has none. A fetched config is activated first.
 */
public class FlurryFetchListener implements com.flurry.android.FlurryConfigListener {

    private final FlurryConfig config;
    private final int defaultValue;
    private final String key;

    public FlurryFetchListener(FlurryConfig config, int defaultValue, String key) {
        this.config = config;
        this.defaultValue = defaultValue;
        this.key = key;
    }

    @Override
    public void onFetchSuccess() {
        // No value is set here; onActivateComplete sets it after activation.
        config.activateConfig();
    }

    @Override
    public void onFetchNoChange() {
        setValue();
    }

    @Override
    public void onFetchError(boolean isRetrying) {
        // Even on error a value is set, from what is active or the default, so AdCenter always
        // gets one.
        setValue();
    }

    @Override
    public void onActivateComplete(boolean isCache) {
        setValue();
    }

    private void setValue() {
        // Example: defaultValue 3 with no remote value gives "3".
        AdCenter.setConfigValue(config.getString(key, String.valueOf(defaultValue)));
    }
}

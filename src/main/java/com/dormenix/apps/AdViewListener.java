/*
 * Callback for one Facebook banner at index at of a unit list. A successful load reports
 * onFinish(true). A failure asks AdCenter to load the next unit into the same container, and only
 * the last unit's failure reaches the listener, with the SDK's error message.
 */
package com.dormenix.apps;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import java.util.ArrayList;

/**
 * Reports a Facebook banner, already in the container, to the listener; a failed one moves on to
 * the next unit.
 */
public class AdViewListener implements AdListener {

    private final Activity activity;
    private final String placement;
    private final int at;
    private final ArrayList<AdUnit> units;
    private final NTBNListener listener;
    private final ViewGroup container;

    public AdViewListener(Activity activity, String placement, int at, ArrayList<AdUnit> units,
            NTBNListener listener, ViewGroup container) {
        this.activity = activity;
        this.placement = placement;
        this.at = at;
        this.units = units;
        this.listener = listener;
        this.container = container;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (listener != null) {
            listener.onFinish(true, "Banner loaded");
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Example with 2 units: a failure at 0 loads unit 1 into the same container, and a failure
        // at 1 ends with onFinish(false).
        if (at + 1 < units.size()) {
            AdCenter.loadBannerAt(units, at + 1, activity, container, placement, listener);
        } else if (listener != null) {
            listener.onFinish(false, adError.getErrorMessage());
        }
    }

    /**
     * Clicks and impressions are not reported to the listener.
     */
    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}

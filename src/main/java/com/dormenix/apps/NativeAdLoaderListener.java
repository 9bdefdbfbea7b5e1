/*
 * Follows one AdMob native ad request out of a list of ad units; it only reports and retries and
 * does not draw the ad. A failure passes the same container, placement and listener to
 * AdCenter.loadNativeAt with the next index. The listener hears false, with the numeric error
 * code, only after the last unit has failed.
 */
package com.dormenix.apps;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;

import java.util.ArrayList;

/**
 * Reports an AdMob native ad to the listener; a failed one moves on to the next unit.
 */
public class NativeAdLoaderListener extends AdListener {

    private final Activity activity;
    private final String placement;
    private final int at;
    private final ArrayList<AdUnit> units;
    private final NTBNListener listener;
    private final ViewGroup container;

    public NativeAdLoaderListener(Activity activity, String placement, int at, ArrayList<AdUnit> units,
            NTBNListener listener, ViewGroup container) {
        this.activity = activity;
        this.placement = placement;
        this.at = at;
        this.units = units;
        this.listener = listener;
        this.container = container;
    }

    @Override
    public void onAdLoaded() {
        if (listener != null) {
            listener.onFinish(true, "Native ad loaded");
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Example: with three units, at = 0 moves on to index 1; at = 2 reports the failure.
        if (at + 1 < units.size()) {
            AdCenter.loadNativeAt(units, at + 1, activity, container, placement, listener);
        } else if (listener != null) {
            listener.onFinish(false, "Native ad failed to load, error code " + errorCode);
        }
    }
}

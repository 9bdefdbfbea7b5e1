/*
 * Follows one AdMob banner request out of a list of ad units. The listener is told only at the end
 * of the chain. A load reports true. A failure either asks AdCenter.loadBannerAt to try the unit
 * after at, with the same container and listener, or, at the last unit, reports false with the
 * numeric error code in the message.
 */
package com.dormenix.apps;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;

import java.util.ArrayList;

/**
 * Reports an AdMob banner, already in the container, to the listener; a failed one moves on to the
 * next unit.
 */
public class GoogleBannerListener extends AdListener {

    private final Activity activity;
    private final String placement;
    private final NTBNListener listener;
    private final int at;
    private final ArrayList<AdUnit> units;
    private final ViewGroup container;

    public GoogleBannerListener(Activity activity, String placement, NTBNListener listener, int at,
            ArrayList<AdUnit> units, ViewGroup container) {
        this.activity = activity;
        this.placement = placement;
        this.listener = listener;
        this.at = at;
        this.units = units;
        this.container = container;
    }

    @Override
    public void onAdLoaded() {
        if (listener != null) {
            listener.onFinish(true, "Banner loaded");
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // at + 1 < size means a unit is left; with three units, at = 2 stops and reports.
        if (at + 1 < units.size()) {
            AdCenter.loadBannerAt(units, at + 1, activity, container, placement, listener);
        } else if (listener != null) {
            listener.onFinish(false, "Banner failed to load, error code " + errorCode);
        }
    }
}

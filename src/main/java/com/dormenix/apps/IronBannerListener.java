/*
 * Follows one IronSource banner load for a placement, as one step in a walk through a list of ad
 * units. A load is reported as true. A failure passes the same activity, container, placement and
 * listener to AdCenter.loadBannerAt with the next index. The listener gets false with the
 * IronSource error text only once the list is used up.
 */
package com.dormenix.apps;

import android.app.Activity;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.BannerListener;

import java.util.ArrayList;

/**
 * Reports an IronSource banner, already in the container, to the listener; a failed one moves on
 * to the next unit.
 */
public class IronBannerListener implements BannerListener {

    private final Activity activity;
    private final String placement;
    private final NTBNListener listener;
    private final ViewGroup container;
    private final int at;
    private final ArrayList<AdUnit> units;

    public IronBannerListener(Activity activity, String placement, NTBNListener listener, ViewGroup container,
            int at, ArrayList<AdUnit> units) {
        this.activity = activity;
        this.placement = placement;
        this.listener = listener;
        this.container = container;
        this.at = at;
        this.units = units;
    }

    @Override
    public void onBannerAdLoaded() {
        if (listener != null) {
            listener.onFinish(true, "Banner loaded");
        }
    }

    @Override
    public void onBannerAdLoadFailed(String error) {
        // With a single unit there is no retry: the first failure goes straight to the listener.
        if (at + 1 < units.size()) {
            AdCenter.loadBannerAt(units, at + 1, activity, container, placement, listener);
        } else if (listener != null) {
            listener.onFinish(false, error);
        }
    }
}

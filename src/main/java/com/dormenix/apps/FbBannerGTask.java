/*
 * Builds an overlay banner from one entry of a list of ad units and carries the fallback for that
 * entry. Running the task attaches the view tree. The AdListener callbacks then either report
 * success, try the next unit, or report the final error. The two containers are read from
 * AdCenter's static fields when the task is built. The index at, the unit list and the screen
 * position pass unchanged into AdCenter.showBannerGAt, so a retry picks up where this attempt
 * stopped.
 */
package com.dormenix.apps;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import java.util.ArrayList;

/**
 * Lays a Facebook banner over the screen: the banner in AdCenter's inner container, the inner
 * container in the outer one, the outer one on the activity's content. A failed load takes it off
 * again and moves on to the next unit.
 */
public class FbBannerGTask implements Runnable, AdListener {

    private final AdView bannerView;
    private final LinearLayout.LayoutParams innerParams;
    private final Activity activity;
    private final LinearLayout.LayoutParams outerParams;
    private final String placement;
    private final int at;
    private final ArrayList<AdUnit> units;
    private final int position;
    private final BannerGListener listener;
    /**
     * Captured at construction, not in run, so run uses the containers AdCenter held when the task
     * was created.
     */
    private final LinearLayout inner = AdCenter.innerBannerContainer;
    private final LinearLayout outer = AdCenter.outerBannerContainer;

    public FbBannerGTask(AdView bannerView, LinearLayout.LayoutParams innerParams, Activity activity,
            LinearLayout.LayoutParams outerParams, String placement, int at, ArrayList<AdUnit> units, int position,
            BannerGListener listener) {
        this.bannerView = bannerView;
        this.innerParams = innerParams;
        this.activity = activity;
        this.outerParams = outerParams;
        this.placement = placement;
        this.at = at;
        this.units = units;
        this.position = position;
        this.listener = listener;
    }

    /**
     * Nests banner in inner, inner in outer, and outer in the android.R.id.content frame, so the
     * banner is drawn over the activity's own layout.
     */
    @Override
    public void run() {
        bannerView.setAdListener(this);
        inner.addView(bannerView);
        outer.addView(inner, innerParams);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(outer, outerParams);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (listener != null) {
            listener.onLoaded(placement);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Takes the whole overlay off before any retry, so a failed banner does not stay on
        // screen; the check skips removal when outer was never attached.
        if (outer.getParent() != null) {
            ((ViewGroup) outer.getParent()).removeView(outer);
        }
        // Example: with three units and at = 1, unit 2 is tried next; with at = 2 no unit is left,
        // so the listener gets the SDK's error message.
        if (at + 1 < units.size()) {
            AdCenter.showBannerGAt(units, at + 1, activity, placement, position, listener);
        } else if (listener != null) {
            listener.onError(placement, adError.getErrorMessage());
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}

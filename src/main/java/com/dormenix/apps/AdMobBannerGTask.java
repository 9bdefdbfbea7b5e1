/*
 * Attaches an AdMob banner over the activity's content when run, then acts as that banner's
 * AdListener. A successful load reports onLoaded. A failed load detaches the outer container and
 * asks AdCenter to try the next unit at the same position, or reports the error code once the list
 * is used up.
 */
package com.dormenix.apps;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Lays an AdMob banner over the screen and loads it: the banner in AdCenter's inner container, the
 * inner container in the outer one, the outer one on the activity's content. A failed load takes it
 * off again and moves on to the next unit.
 */
public class AdMobBannerGTask extends AdListener implements Runnable {

    private final Activity activity;
    private final LinearLayout.LayoutParams outerParams;
    private final AdView adView;
    private final LinearLayout.LayoutParams innerParams;
    private final String placement;
    private final int at;
    private final ArrayList<AdUnit> units;
    private final int position;
    private final BannerGListener listener;
    /**
     * Both containers are read from AdCenter when the task is built, not when it runs.
     */
    private final LinearLayout inner = AdCenter.innerBannerContainer;
    private final LinearLayout outer = AdCenter.outerBannerContainer;

    public AdMobBannerGTask(Activity activity, LinearLayout.LayoutParams outerParams, AdView adView,
            LinearLayout.LayoutParams innerParams, String placement, int at, ArrayList<AdUnit> units, int position,
            BannerGListener listener) {
        this.activity = activity;
        this.outerParams = outerParams;
        this.adView = adView;
        this.innerParams = innerParams;
        this.placement = placement;
        this.at = at;
        this.units = units;
        this.position = position;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The listener is set before the views are attached and the load starts, so the load
        // result comes back to this task.
        adView.setAdListener(this);
        inner.addView(adView);
        outer.addView(inner, innerParams);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(outer, outerParams);
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded() {
        if (listener != null) {
            listener.onLoaded(placement);
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Detaches only when attached, so a failure after the container was already removed does
        // not throw.
        if (outer.getParent() != null) {
            ((ViewGroup) outer.getParent()).removeView(outer);
        }
        // Example with 3 units: a failure at 1 tries unit 2, and a failure at 2 reports the error.
        if (at + 1 < units.size()) {
            AdCenter.showBannerGAt(units, at + 1, activity, placement, position, listener);
        } else if (listener != null) {
            listener.onError(placement, "Banner failed to load, error code " + errorCode);
        }
    }
}

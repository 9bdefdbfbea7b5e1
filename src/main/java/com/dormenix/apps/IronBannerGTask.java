/*
 * Does for an IronSource banner what the Facebook overlay task does, except that the banner is not
 * passed in. The banner and both containers are read from AdCenter's static fields when the task
 * is created. Running the task registers this object as the banner's listener and attaches the
 * views. The load callbacks then report success through BannerGListener.onLoaded or fall back
 * through AdCenter.showBannerGAt to the next unit, keeping the unit list and screen position.
 */
package com.dormenix.apps;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ironsource.mediationsdk.BannerListener;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.ArrayList;

/**
 * Lays AdCenter's IronSource banner over the screen: the banner in the inner container, the inner
 * container in the outer one, the outer one on the activity's content. A failed load takes it off
 * again and moves on to the next unit.
 */
public class IronBannerGTask implements Runnable, BannerListener {

    private final LinearLayout.LayoutParams innerParams;
    private final Activity activity;
    private final LinearLayout.LayoutParams outerParams;
    private final BannerGListener listener;
    private final String placement;
    private final int at;
    private final ArrayList<AdUnit> units;
    private final int position;
    /**
     * Read once, when the task is built; a later change to AdCenter.bannerLayout does not reach
     * this task.
     */
    private final IronSourceBannerLayout banner = AdCenter.bannerLayout;
    private final LinearLayout inner = AdCenter.innerBannerContainer;
    private final LinearLayout outer = AdCenter.outerBannerContainer;

    public IronBannerGTask(LinearLayout.LayoutParams innerParams, Activity activity,
            LinearLayout.LayoutParams outerParams, BannerGListener listener, String placement, int at,
            ArrayList<AdUnit> units, int position) {
        this.innerParams = innerParams;
        this.activity = activity;
        this.outerParams = outerParams;
        this.listener = listener;
        this.placement = placement;
        this.at = at;
        this.units = units;
        this.position = position;
    }

    @Override
    public void run() {
        // Attaching to android.R.id.content puts the overlay on top of the activity's own views.
        banner.setBannerListener(this);
        inner.addView(banner);
        outer.addView(inner, innerParams);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(outer, outerParams);
    }

    @Override
    public void onBannerAdLoaded() {
        if (listener != null) {
            listener.onLoaded(placement);
        }
    }

    @Override
    public void onBannerAdLoadFailed(String error) {
        // Takes the overlay off the screen before trying the next unit; getParent is null when
        // outer was never attached, and then there is nothing to remove.
        if (outer.getParent() != null) {
            ((ViewGroup) outer.getParent()).removeView(outer);
        }
        // Example: with two units, at = 0 tries unit 1; at = 1 sends the IronSource error text to
        // the listener.
        if (at + 1 < units.size()) {
            AdCenter.showBannerGAt(units, at + 1, activity, placement, position, listener);
        } else if (listener != null) {
            listener.onError(placement, error);
        }
    }
}

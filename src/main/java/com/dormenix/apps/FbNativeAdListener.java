/*
 * Handles the result of loading one Facebook native ad from a list of ad units. On success it
 * builds a small vertical view in code and swaps it into the container. On failure it passes the
 * same container, list and listener to AdCenter.loadNativeAt with the next index. A chain of these
 * listeners therefore walks the list until one ad loads or the list runs out.
 */
package com.dormenix.apps;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

/**
 * Shows a loaded Facebook native ad in the container (its advertiser and its call to action) and
 * reports it to the listener; a failed one moves on to the next unit.
 */
public class FbNativeAdListener implements NativeAdListener {

    private final Activity activity;
    private final String placement;
    private final int at;
    private final ArrayList<AdUnit> units;
    private final NTBNListener listener;
    private final ViewGroup container;
    /**
     * The ad whose load this listener follows; the texts are read from it, not from the Ad passed
     * to onAdLoaded.
     */
    private final NativeAd nativeAd;

    public FbNativeAdListener(Activity activity, String placement, int at, ArrayList<AdUnit> units,
            NTBNListener listener, ViewGroup container, NativeAd nativeAd) {
        this.activity = activity;
        this.placement = placement;
        this.at = at;
        this.units = units;
        this.listener = listener;
        this.container = container;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        LinearLayout adView = new LinearLayout(activity);
        adView.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setText(nativeAd.getAdvertiserName());
        Button action = new Button(activity);
        action.setText(nativeAd.getAdCallToAction());
        adView.addView(title);
        adView.addView(action);
        // Clears whatever the container held, such as an earlier ad, so only this ad shows.
        container.removeAllViews();
        container.addView(adView);
        if (listener != null) {
            listener.onFinish(true, "Native ad loaded");
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Example: with two units, at = 0 retries with index 1; at = 1 reports false with the
        // SDK's message.
        if (at + 1 < units.size()) {
            AdCenter.loadNativeAt(units, at + 1, activity, container, placement, listener);
        } else if (listener != null) {
            listener.onFinish(false, adError.getErrorMessage());
        }
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}

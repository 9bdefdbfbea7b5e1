/*
 * Reacts to the load of a single Facebook native banner. Drawing is handed to
 * AdCenter.inflateNativeBanner with the layout name given at construction. This listener holds no
 * unit list, so a failure goes straight to the listener as false with the SDK's message, with no
 * fallback to another unit.
 */
package com.dormenix.apps;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

/**
 * Shows a loaded Facebook native banner in the layout named layoutName and reports it to the
 * listener.
 */
public class FbNativeBannerListener implements NativeAdListener {

    private final NTBNListener listener;
    private final Activity activity;
    private final NativeBannerAd nativeBannerAd;
    private final String layoutName;

    public FbNativeBannerListener(NTBNListener listener, Activity activity, NativeBannerAd nativeBannerAd,
            String layoutName) {
        this.listener = listener;
        this.activity = activity;
        this.nativeBannerAd = nativeBannerAd;
        this.layoutName = layoutName;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Inflates first, so the listener is told only once the banner is in place.
        AdCenter.inflateNativeBanner(nativeBannerAd, activity, layoutName);
        if (listener != null) {
            listener.onFinish(true, "Native banner loaded");
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (listener != null) {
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

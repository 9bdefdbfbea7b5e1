/*
 * Receives a loaded AdMob native ad and stores it in the static AdCenter.nativeAd, replacing any
 * earlier one. It then builds the ad's view: a new UnifiedNativeAdView is filled from a layout
 * resource looked up by name and bound to the ad by AdCenter.bindNativeAdView. Finally the view
 * becomes the container's only child.
 */
package com.dormenix.apps;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Keeps a loaded AdMob native ad in AdCenter.nativeAd and shows it in the container, laid out by
 * the layout ad_unified_native and bound by AdCenter.bindNativeAdView.
 */
public class UnifiedNativeLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    private static final String LAYOUT = "ad_unified_native";

    private final Activity activity;
    private final ViewGroup container;
    private final String placement;

    public UnifiedNativeLoadListener(Activity activity, ViewGroup container, String placement) {
        this.activity = activity;
        this.container = container;
        this.placement = placement;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        AdCenter.nativeAd = ad;
        UnifiedNativeAdView adView = new UnifiedNativeAdView(activity);
        // Inflating with adView as the root attaches the layout inside adView, so adView is the
        // view that gets bound and shown.
        LayoutInflater.from(activity).inflate(AdCenter.getLayoutId(activity, LAYOUT), adView);
        AdCenter.bindNativeAdView(activity, ad, adView);
        // The view is bound before it is added, so the container never shows an unbound layout.
        container.removeAllViews();
        container.addView(adView);
        Utils.logDebug("Native ad shown for " + placement, false);
    }
}

/*
 * Loads one native ad from Facebook or AdMob into a single static slot and inflates a named layout
 * to show it. The stored network setting decides which network is used. funcLoadAds and
 * loadAdNative fill the slot, and initNative later renders whatever the slot holds, so a screen
 * shows an ad only if a load has already finished. The exit-dialog path loads its own Facebook ad
 * and renders it straight into its container without touching the slot. Layout and view ids are
 * looked up by name at runtime through FindViewID.
 */
package com.cytazo.account.config;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytazo.account.init.ConfigFlurry;
import com.cytazo.account.init.FindViewID;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * The app's own native ads, with the IDs that ConfigFlurry stores. One loaded ad is kept, a
 * Facebook NativeAd or an AdMob UnifiedNativeAd, for the screens that show it.
 */
public class ControlAd {
    private static final String TAG = "ControlAd";
    /**
     * Holds a Facebook NativeAd, an AdMob UnifiedNativeAd, or null until a load succeeds;
     * showNative tells the two types apart with instanceof.
     */
    private static Object nativeAd;

    public static Object getNativeAd() {
        return nativeAd;
    }

    /**
     * Preloads the native ad.
     */
    public static void funcLoadAds(Activity activity) {
        loadAdNative(activity, false);
    }

    /**
     * Loads a native ad and keeps it. With reload false, a kept ad is not asked for again.
     */
    public static void loadAdNative(Activity activity, boolean reload) {
        // The slot is filled only in the load callbacks, so a load that is still in flight does
        // not count here: two calls made before the first ad arrives both start a load.
        if (nativeAd != null && !reload) {
            return;
        }
        // Only the exact value "fb" picks Facebook; any other stored setting goes to AdMob.
        if (ConfigFlurry.getEnableNativeFAN(activity).equals("fb")) {
            NativeAd ad = new NativeAd(activity, ConfigFlurry.getIdNativeFB(activity));
            // A null container makes the listener keep the ad in the slot instead of showing it.
            ad.setAdListener(new FacebookNativeListener(activity, ad, null));
            ad.loadAd();
        } else {
            AdLoader loader = new AdLoader.Builder(activity, ConfigFlurry.getIdNativeAdMob(activity))
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                            // Overwrites any ad kept before, which is what a call with reload true
                            // ends in.
                            nativeAd = ad;
                        }
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            Log.e(TAG, "AdMob native: " + errorCode);
                        }
                    })
                    .build();
            loader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Shows the kept ad in the container.
     */
    public static void initNative(Activity activity, LinearLayout container) {
        showNative(activity, nativeAd, container);
    }

    /**
     * Loads a Facebook native ad for the exit dialog and shows it in the container once loaded.
     */
    public static void initNativeFacebookExitApp(Activity activity, LinearLayout container) {
        NativeAd ad = new NativeAd(activity, ConfigFlurry.getIdNativeFB(activity));
        ad.setAdListener(new FacebookNativeListener(activity, ad, container));
        ad.loadAd();
    }

    /**
     * Inflates against the container without attaching, so the container's layout params apply.
     * With a null or unknown ad neither branch runs, and the layout is still shown without ad
     * text.
     */
    private static void showNative(Activity activity, Object ad, LinearLayout container) {
        View adView = LayoutInflater.from(activity).inflate(FindViewID.getIdLayout(activity, "layout_native_ad"),
                container, false);
        TextView title = adView.findViewById(FindViewID.findViewId(activity, "tv_native_title"));
        Button action = adView.findViewById(FindViewID.findViewId(activity, "btn_native_action"));
        if (ad instanceof NativeAd) {
            title.setText(((NativeAd) ad).getAdvertiserName());
            action.setText(((NativeAd) ad).getAdCallToAction());
        } else if (ad instanceof UnifiedNativeAd) {
            // For AdMob the inflated layout is wrapped in a UnifiedNativeAdView. The headline and
            // call-to-action views are registered before setNativeAd, so the SDK has them when the
            // ad is bound.
            UnifiedNativeAdView nativeView = new UnifiedNativeAdView(activity);
            nativeView.setHeadlineView(title);
            nativeView.setCallToActionView(action);
            title.setText(((UnifiedNativeAd) ad).getHeadline());
            action.setText(((UnifiedNativeAd) ad).getCallToAction());
            nativeView.addView(adView);
            nativeView.setNativeAd((UnifiedNativeAd) ad);
            adView = nativeView;
        }
        // Clearing first leaves a single ad view in the container when it is filled again.
        container.removeAllViews();
        container.addView(adView);
    }

    /**
     * Keeps the loaded ad, or shows it in the container when one is given.
     */
    private static class FacebookNativeListener implements NativeAdListener {
        private final Activity activity;
        private final NativeAd ad;
        private final LinearLayout container;

        FacebookNativeListener(Activity activity, NativeAd ad, LinearLayout container) {
            this.activity = activity;
            this.ad = ad;
            this.container = container;
        }

        @Override
        public void onAdLoaded(Ad loaded) {
            // The container picks the path: loadAdNative passes null, and
            // initNativeFacebookExitApp passes a view.
            if (container == null) {
                nativeAd = ad;
            } else {
                showNative(activity, ad, container);
            }
        }

        @Override
        public void onError(Ad failed, AdError error) {
            Log.e(TAG, "Facebook native: " + error.getErrorMessage());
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
}

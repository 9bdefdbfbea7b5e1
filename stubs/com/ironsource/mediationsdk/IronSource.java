// Stand-in for the IronSource SDK: no network; loads succeed on the main looper when init was given a non-empty app key, and a shown ad reports opened then closed.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class IronSource {

    private static final String EMPTY_KEY = "The app key is empty";

    private static String appKey;
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static boolean rewardedVideoAvailable;

    public enum AD_UNIT {
        BANNER, INTERSTITIAL, REWARDED_VIDEO
    }

    /**
     * Activity and ad unit are ignored, unlike the SDK, which starts only the units named.
     */
    public static void init(Activity activity, String appKey, AD_UNIT adUnit) {
        IronSource.appKey = appKey;
    }

    private static boolean hasAppKey() {
        return appKey != null && !appKey.isEmpty();
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    // Nothing runs in the background, so there is nothing to pause or resume.
    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    /**
     * The banner's listener is read when the result is delivered.
     */
    public static void loadBanner(final IronSourceBannerLayout banner) {
        post(new Runnable() {
            @Override
            public void run() {
                if (banner.listener == null) {
                    return;
                }
                if (hasAppKey()) {
                    banner.listener.onBannerAdLoaded();
                } else {
                    banner.listener.onBannerAdLoadFailed(EMPTY_KEY);
                }
            }
        });
    }

    /**
     * Takes the banner off the screen; a load still pending reports to no one.
     */
    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner == null) {
            return;
        }
        banner.setBannerListener(null);
        if (banner.getParent() instanceof ViewGroup) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        post(new Runnable() {
            @Override
            public void run() {
                if (interstitialListener == null) {
                    return;
                }
                if (hasAppKey()) {
                    interstitialListener.onInterstitialReady();
                } else {
                    interstitialListener.onInterstitialLoadFailed(EMPTY_KEY);
                }
            }
        });
    }

    /**
     * Opens and closes even when nothing is ready; the SDK fails a show before a load.
     */
    public static void showInterstitial(String placement) {
        post(new Runnable() {
            @Override
            public void run() {
                if (interstitialListener != null) {
                    interstitialListener.onInterstitialOpened();
                    interstitialListener.onInterstitialClosed();
                }
            }
        });
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadRewardedVideo() {
        post(new Runnable() {
            @Override
            public void run() {
                rewardedVideoAvailable = hasAppKey();
                if (rewardedVideoListener == null) {
                    return;
                }
                if (rewardedVideoAvailable) {
                    rewardedVideoListener.onRewardedVideoReady();
                } else {
                    rewardedVideoListener.onRewardedVideoLoadFailed(EMPTY_KEY);
                }
            }
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    /**
     * A video is watched once: after it the next one has to be loaded.
     */
    public static void showRewardedVideo(String placement) {
        // Always rewards after opening; the SDK rewards only a completed video.
        rewardedVideoAvailable = false;
        post(new Runnable() {
            @Override
            public void run() {
                if (rewardedVideoListener != null) {
                    rewardedVideoListener.onRewardedVideoOpened();
                    rewardedVideoListener.onRewardedVideoRewarded();
                    rewardedVideoListener.onRewardedVideoClosed();
                }
            }
        });
    }
}

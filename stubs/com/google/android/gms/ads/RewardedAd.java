// Stand-in for the Google Mobile Ads SDK: no network; a rewarded ad that loads on the main looper and, shown, reports opened, rewarded, then closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedAd {

    private final String adUnitId;
    private RewardedAdListener listener;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(RewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (adUnitId == null || adUnitId.isEmpty()) {
                    listener.onAdFailedToLoad(AdRequest.INVALID_REQUEST);
                } else {
                    listener.onAdLoaded();
                }
            }
        });
    }

    /**
     * Always rewards, even when unloaded; in the SDK a show before a load fails and rewards
     * nothing.
     */
    public void show() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdOpened();
                    listener.onRewarded();
                    listener.onAdClosed();
                }
            }
        });
    }
}

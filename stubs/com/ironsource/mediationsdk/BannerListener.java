// Stand-in for the IronSource SDK: no network; the callbacks of a banner load.
package com.ironsource.mediationsdk;

public interface BannerListener {

    void onBannerAdLoaded();

    /**
     * The SDK passes an IronSourceError here, not a String.
     */
    void onBannerAdLoadFailed(String error);
}

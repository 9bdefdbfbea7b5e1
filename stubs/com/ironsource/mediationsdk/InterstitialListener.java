// Stand-in for the IronSource SDK: no network; the callbacks of the full-screen ad.
package com.ironsource.mediationsdk;

public interface InterstitialListener {

    void onInterstitialReady();

    /**
     * The SDK's callbacks carry "Ad" in their names and pass an IronSourceError.
     */
    void onInterstitialLoadFailed(String error);

    void onInterstitialOpened();

    void onInterstitialClosed();
}

// Stand-in for the Facebook Audience Network SDK: no network; the callbacks of a full-screen ad once shown.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}

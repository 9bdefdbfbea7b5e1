// Stand-in for the Google Mobile Ads SDK: no network; the callbacks of a rewarded ad, all empty by default.
package com.google.android.gms.ads;

public abstract class RewardedAdListener extends AdListener {

    public void onRewarded() {
    }
}

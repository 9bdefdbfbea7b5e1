// Stand-in for the Facebook Audience Network SDK: no network; the callbacks of a rewarded video once shown.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {

    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}

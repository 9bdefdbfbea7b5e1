// Stand-in for the IronSource SDK: no network; the callbacks of the rewarded video.
package com.ironsource.mediationsdk;

public interface RewardedVideoListener {

    void onRewardedVideoReady();

    void onRewardedVideoLoadFailed(String error);

    void onRewardedVideoOpened();

    /**
     * The SDK's reward callback gets the placement; this one gets nothing.
     */
    void onRewardedVideoRewarded();

    void onRewardedVideoClosed();
}

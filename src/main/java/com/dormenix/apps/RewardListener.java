package com.dormenix.apps;

/**
 * Told what happens to the rewarded video of a placement.
 */
public interface RewardListener {

    void onError(String placement, String message);

    void onLoaded(String placement);

    /**
     * Each call names its placement, so one listener can serve several.
     */
    void onRewarded(String placement);

    void onDismissed(String placement);
}

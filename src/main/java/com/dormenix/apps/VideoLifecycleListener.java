package com.dormenix.apps;

import com.google.android.gms.ads.VideoController;

/**
 * Told when the video of a native ad ends.
 */
public class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {

    @Override
    public void onVideoEnd() {
        // Only logs; playback is not changed.
        Utils.logDebug("Native ad video ended", false);
    }
}

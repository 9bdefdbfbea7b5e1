// Stand-in for the Google Mobile Ads SDK: no network; the stand-in ads have no video, so no video callback is ever made.
package com.google.android.gms.ads;

public class VideoController {

    public boolean hasVideoContent() {
        return false;
    }

    /**
     * Callbacks are dropped here; the SDK keeps them for the video's events.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {

        public void onVideoEnd() {
        }
    }
}

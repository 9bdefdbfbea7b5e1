// Stand-in for the Google Mobile Ads SDK: no network; video options carry nothing, as the stand-in ads have no video.
package com.google.android.gms.ads;

public class VideoOptions {

    private VideoOptions() {
    }

    public static class Builder {

        /**
         * The flag is dropped here; the SDK's options keep it.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}

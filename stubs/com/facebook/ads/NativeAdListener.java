// Stand-in for the Facebook Audience Network SDK: no network; the callbacks of native ads (no media is ever downloaded).
package com.facebook.ads;

public interface NativeAdListener extends AdListener {

    void onMediaDownloaded(Ad ad);
}

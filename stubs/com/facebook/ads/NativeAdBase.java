// Stand-in for the Facebook Audience Network SDK: no network; what native ads share: a load on the main looper and no ad text.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class NativeAdBase implements Ad {

    private final String placementId;
    private NativeAdListener listener;

    NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Succeeds for a non-empty placement id. The listener is read when the result is delivered.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (placementId == null || placementId.isEmpty()) {
                    listener.onError(NativeAdBase.this, AdError.EMPTY_ID);
                } else {
                    listener.onAdLoaded(NativeAdBase.this);
                }
            }
        });
    }

    /**
     * Always null, unlike the SDK, which returns the loaded ad's advertiser name.
     */
    public String getAdvertiserName() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }
}

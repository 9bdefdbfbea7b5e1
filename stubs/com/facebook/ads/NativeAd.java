// Stand-in for the Facebook Audience Network SDK: no network; a native ad with no content.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }
}

// Stand-in for the Google Mobile Ads SDK: no network; banner sizes carry nothing, as the stand-in banner is a plain view.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    public static final AdSize BANNER = new AdSize();
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }

    /**
     * Width is ignored here; the SDK's method returns a banner size of that width.
     */
    public static AdSize getCurrentOrientationBannerAdSizeWithWidth(Context context, int width) {
        return new AdSize();
    }
}

// Stand-in for the Google Mobile Ads SDK: no network; told when the SDK has started.
package com.google.android.gms.ads;

public interface OnInitializationCompleteListener {

    /**
     * The SDK's callback takes an InitializationStatus; this one takes nothing.
     */
    void onInitializationComplete();
}

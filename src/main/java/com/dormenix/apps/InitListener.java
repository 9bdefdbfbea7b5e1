package com.dormenix.apps;

import com.google.android.gms.ads.OnInitializationCompleteListener;

/**
 * Told when the Google ads SDK has started.
 */
public class InitListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete() {
        // Only logs; nothing here waits for this call.
        Utils.logDebug("Mobile ads started", false);
    }
}

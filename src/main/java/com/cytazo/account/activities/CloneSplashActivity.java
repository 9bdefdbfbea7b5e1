package com.cytazo.account.activities;

import android.app.Activity;
import android.os.Bundle;

import com.cytazo.account.init.DualSpaceSDK;

/**
 * The launcher: starts the ads and the remote config, then hands over to the main screen.
 */
public class CloneSplashActivity extends Activity {

    private static CloneSplashActivity splashAppActivity;

    public static CloneSplashActivity getSplashAppActivity() {
        return splashAppActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before DualSpaceSDK.start so that code started there can already reach this activity
        // through getSplashAppActivity.
        super.onCreate(savedInstanceState);
        splashAppActivity = this;
        DualSpaceSDK.start(this);
    }

    @Override
    protected void onDestroy() {
        // A newer splash may have been created before this one is destroyed. Clearing only our own
        // reference keeps the newer one.
        if (splashAppActivity == this) {
            splashAppActivity = null;
        }
        super.onDestroy();
    }
}

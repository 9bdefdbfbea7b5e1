package com.dormenix.cipid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * The receiver AdCenter.init makes its broadcast PendingIntent for; it only logs what it gets.
 */
public class FirebaseBackgroundService extends BroadcastReceiver {

    private static final String TAG = "FirebaseBackground";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only logs the intent; no work is started.
        Log.d(TAG, "Received " + intent);
    }
}

package com.dormenix.apps;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

/**
 * Keeps the instance id token in AdCenter and, when store is true, in the default preferences
 * under the key given.
 */
public class FirebaseTokenListener implements OnCompleteListener<InstanceIdResult> {

    private final Context context;
    private final String key;
    private final boolean store;

    public FirebaseTokenListener(Context context, String key, boolean store) {
        this.context = context;
        this.key = key;
        this.store = store;
    }

    @Override
    public void onComplete(Task<InstanceIdResult> task) {
        // On failure nothing is kept and AdCenter's token is left as it was.
        if (!task.isSuccessful()) {
            Utils.logDebug("No instance id token", false);
            return;
        }
        String token = task.getResult().getToken();
        // AdCenter always receives a fetched token; the preferences only when store is true.
        AdCenter.setToken(token);
        if (store) {
            // apply writes in the background; a read right after sees the value in memory.
            AdConfig.getDefaultPreferences(context).edit().putString(key, token).apply();
        }
    }
}

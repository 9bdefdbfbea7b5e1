/*
 * Forwards two activity lifecycle events, creation and start, to whichever RequestListener
 * AdCenter holds at that moment; the other callbacks do nothing. The listener is looked up on each
 * event rather than kept. A listener set after this tracker is registered therefore still receives
 * later events, and when none is set the events are dropped.
 */
package com.dormenix.apps;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells AdCenter's RequestListener when a screen is created and when it starts. The preferences
 * are not needed for that.
 */
public class LifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public LifecycleTracker(AdPreferences preferences) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        RequestListener listener = AdCenter.getRequestListener();
        if (listener != null) {
            listener.onScreenCreated(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        RequestListener listener = AdCenter.getRequestListener();
        if (listener != null) {
            listener.onScreenStart(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

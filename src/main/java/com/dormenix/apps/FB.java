package com.dormenix.apps;

import android.content.Context;

import com.flurry.android.FlurryAgent;

/**
 * Analytics events. This build has no Facebook analytics, so every event goes to Flurry.
 */
public class FB {

    /**
     * No method here reads this flag; every event is logged whatever its value.
     */
    public static boolean enable;

    /**
     * One event per ad request, named from its parts joined by "_".
     */
    public static void logAdEvent(Context context, String adType, String action, String network, String placement) {
        // Example: banner, request, admob, home gives "banner_request_admob_home". A null part
        // appears as "null".
        FlurryAgent.logEvent(adType + "_" + action + "_" + network + "_" + placement);
    }

    public static void logEventFlurry(Context context, String event) {
        FlurryAgent.logEvent(event);
    }

    public static void logEvent(Context context, String event) {
        FlurryAgent.logEvent(event);
    }
}

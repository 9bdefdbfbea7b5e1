// Stand-in for the Flurry analytics SDK: no network; an event is only written to the Android log when the agent was built with logging on.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class FlurryAgent {

    private static final String TAG = "FlurryAgent";

    private static boolean logEnabled;
    private static int logLevel = Log.INFO;

    /**
     * Only logged; the SDK records each event for its analytics service.
     */
    public static void logEvent(String eventId) {
        if (logEnabled) {
            Log.println(logLevel, TAG, eventId);
        }
    }

    public static class Builder {

        private boolean logEnabled;
        private int logLevel = Log.INFO;

        public Builder withLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public Builder withLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        // No session is kept and no crash is sent, so these change nothing.
        public Builder withCaptureUncaughtExceptions(boolean capture) {
            return this;
        }

        public Builder withContinueSessionMillis(long millis) {
            return this;
        }

        public void build(Context context, String apiKey) {
            FlurryAgent.logEnabled = logEnabled;
            FlurryAgent.logLevel = logLevel;
        }
    }
}

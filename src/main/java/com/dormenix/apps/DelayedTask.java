package com.dormenix.apps;

/**
 * Runs after init's delay: marks AdCenter as started and tells its RequestListener, with status 1
 * the first time and 0 after that.
 */
public class DelayedTask implements Runnable {

    @Override
    public void run() {
        // Read before the flag is set, so only the first run reports status 1; every later run
        // reports 0.
        boolean first = !AdCenter.isInitialized();
        AdCenter.setInitialized(true);
        RequestListener listener = AdCenter.getRequestListener();
        if (listener != null) {
            listener.onFinish(first ? 1 : 0, first ? "Started" : "Already started");
        }
    }
}

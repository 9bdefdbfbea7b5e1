package com.dormenix.apps;

/**
 * Runs a while after onPause: the app counts as in the foreground again.
 */
public class ForegroundReset implements Runnable {

    @Override
    public void run() {
        // Sets the flag without checking it, so an extra run changes nothing.
        AdCenter.foreground = true;
    }
}

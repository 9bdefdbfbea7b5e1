package com.dormenix.apps;

/**
 * An ad manager waiting to show the ad it loads for a placement.
 */
public class QueuedAdEntry {

    /**
     * Both fields are fixed at construction: one manager paired with one placement.
     */
    private final AdManager manager;
    private final String placement;

    public QueuedAdEntry(AdManager manager, String placement) {
        this.manager = manager;
        this.placement = placement;
    }

    public AdManager getManager() {
        return manager;
    }

    public String getPlacement() {
        return placement;
    }
}

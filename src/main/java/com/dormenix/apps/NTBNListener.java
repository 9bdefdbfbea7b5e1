package com.dormenix.apps;

/**
 * Told whether a native ad, a native banner or a banner could be shown.
 */
public interface NTBNListener {

    /**
     * On failure message carries the network's error text.
     */
    void onFinish(boolean success, String message);
}

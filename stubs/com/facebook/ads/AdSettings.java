// Stand-in for the Facebook Audience Network SDK: no network; keeps the test device ids it is given.
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

public class AdSettings {

    private static final Set<String> testDevices = new HashSet<>();

    /**
     * Kept, never read; the SDK serves test ads to these devices.
     */
    public static void addTestDevice(String deviceId) {
        testDevices.add(deviceId);
    }
}

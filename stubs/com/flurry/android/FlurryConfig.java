// Local replacement for the Flurry remote-config service: reads its key/value pairs from the file named by the system property flurry.config.file.
package com.flurry.android;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * A fetch reads the file as java.util.Properties (UTF-8; a backslash in a value must be doubled)
 * and keeps the values as pending; activateConfig makes them the ones getString returns. Every
 * call runs in the calling thread and calls every registered listener in order. A listener's
 * exception is not caught: it reaches the caller of fetchConfig or activateConfig.
 */
public class FlurryConfig {

    private static final String FILE_PROPERTY = "flurry.config.file";
    private static final FlurryConfig INSTANCE = new FlurryConfig();

    private final List<FlurryConfigListener> listeners = new ArrayList<>();
    private Properties active = new Properties();
    private Properties pending;

    private FlurryConfig() {
    }

    public static FlurryConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Listeners are kept until unregistered; registering one twice calls it twice.
     */
    public void registerListener(FlurryConfigListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(FlurryConfigListener listener) {
        listeners.remove(listener);
    }

    /**
     * With no property or no readable file every listener gets onFetchError(false). Otherwise the
     * values become pending, and every listener gets onFetchNoChange when they equal the active
     * values, or onFetchSuccess.
     */
    public void fetchConfig() {
        // Read from a local file; the SDK fetches from Flurry's servers in the background.
        Properties fetched = read();
        if (fetched != null) {
            pending = fetched;
        }
        for (FlurryConfigListener listener : new ArrayList<>(listeners)) {
            if (fetched == null) {
                listener.onFetchError(false);
            } else if (fetched.equals(active)) {
                listener.onFetchNoChange();
            } else {
                listener.onFetchSuccess();
            }
        }
    }

    public void activateConfig() {
        if (pending != null) {
            active = pending;
        }
        for (FlurryConfigListener listener : new ArrayList<>(listeners)) {
            listener.onActivateComplete(false);
        }
    }

    public String getString(String key, String defaultValue) {
        return active.getProperty(key, defaultValue);
    }

    private static Properties read() {
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            Properties values = new Properties();
            values.load(reader);
            return values;
        } catch (IOException e) {
            return null;
        }
    }
}

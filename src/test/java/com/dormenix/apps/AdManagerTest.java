/*
 * Tests of AdManager's waterfall over a list of AdUnits. loadAdAt starts at an index and, when a
 * unit fails, moves on to the next. It reports each attempt, the load, or a final error to an
 * AdsListener that records them as strings in order. An AdUnit with an empty id is expected to
 * fail. Results arrive only when the main looper is idled, because the Facebook ad classes shown
 * post them there.
 */
package com.dormenix.apps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Each callback appends "<event> <param>", so one equals checks the whole sequence and its
     * order.
     */
    private final List<String> events = new ArrayList<>();
    private final AdsListener listener = new AdsListener() {
        @Override
        public void onError(String params, String message) {
            events.add("error " + params);
        }

        @Override
        public void onLoaded(String params) {
            events.add("loaded " + params);
        }

        @Override
        public void onDismissed(String params) {
            events.add("dismissed " + params);
        }

        @Override
        public void onStartLoad(String param) {
            events.add("start " + param);
        }

        @Override
        public void onAdOpened(String params) {
            events.add("opened " + params);
        }
    };

    private AdManager manager(AdUnit... units) {
        // Arrays.asList is fixed-size; the copy passed in is a resizable ArrayList.
        return new AdManager(new ArrayList<>(Arrays.asList(units)), activity, listener);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFailedUnitMovesOnToTheNextAndTheLoadedAdShows() {
        AdManager manager = manager(new AdUnit("", "admob"), new AdUnit("fb-id", "fb"));

        // From index 0 the empty AdMob id fails and "fb-id" loads, which gives two starts and one
        // loaded.
        manager.loadAdAt(activity, 0, "run_app");
        idle();
        // The interstitial posts displayed then dismissed, which the listener sees as opened then
        // dismissed after idle().
        manager.showInterstitialNow(activity, "run_app");
        idle();

        assertEquals(Arrays.asList("start run_app", "start run_app", "loaded run_app", "opened run_app",
                "dismissed run_app"), events);
    }

    @Test
    public void whenEveryUnitFailsTheErrorIsReported() {
        manager(new AdUnit("", "fb"), new AdUnit("", "admob")).loadAdAt(activity, 0, "param_one");
        idle();

        // There is one start per unit, and the error is reported only once, after the last unit
        // fails.
        assertEquals(Arrays.asList("start param_one", "start param_one", "error param_one"), events);
    }

    @Test
    public void showingWithNothingLoadedIsAnError() {
        // Nothing was loaded, so the error comes at once, with no idle and no start event.
        manager(new AdUnit("fb-id", "fb")).showFacebookInterstitial(activity, "param_two");

        assertEquals(Arrays.asList("error param_two"), events);
    }
}

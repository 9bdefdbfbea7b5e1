/*
 * Robolectric tests of the splash screen's start-up paths. Offline it opens MainActivity and
 * finishes. Online it shows a DialogLoadingAds that closes after ten seconds of main-looper time.
 * After a recorded purchase it shows no dialog and stays open. Network.set and
 * AdsInApps.setBilling are called before setup(), so the start-up path already sees them when the
 * activity's lifecycle runs.
 */
package com.cytazo.account.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.cytazo.account.Network;
import com.cytazo.account.dialog.DialogLoadingAds;
import com.cytazo.account.init.AdsInApps;
import com.cytazo.account.init.DualSpaceSDK;

import java.time.Duration;

import multiple.account.cloneapp.components.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class CloneSplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void offlineStartOpensMainScreenAndFinishesSplash() {
        Network.set(false);
        // setup() drives create, start and resume, so the splash's start-up work has run by the
        // time get() returns.
        CloneSplashActivity splash = Robolectric.buildActivity(CloneSplashActivity.class).setup().get();

        // Gives the intent the splash started, or null if it started none, in which case the next
        // line throws a NullPointerException.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void networkCheckFollowsTheActiveNetwork() {
        // Built without setup(), so no lifecycle runs and the activity serves only as the Context
        // for the check.
        CloneSplashActivity splash = Robolectric.buildActivity(CloneSplashActivity.class).get();
        Network.set(false);
        // The same context gives opposite answers before and after Network.set, so the check reads
        // the current state on each call.
        assertFalse(DualSpaceSDK.isNetworkConnected(splash));

        Network.set(true);
        assertTrue(DualSpaceSDK.isNetworkConnected(splash));
    }

    @Test
    public void purchaseTurnsAdsOffSoAnOnlineStartShowsNoLoadingDialog() {
        AdsInApps.setBilling(app, true);
        assertTrue(AdsInApps.isBuy(app, "a"));

        Network.set(true);
        CloneSplashActivity splash = Robolectric.buildActivity(CloneSplashActivity.class).setup().get();

        // There must be no dialog at all, not just a dismissed one, and the splash must still be
        // open.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void billingFalseChangesNothing() {
        AdsInApps.setBilling(app, false);
        // With no purchase recorded, false leaves isBuy false.
        assertFalse(AdsInApps.isBuy(app, "a"));

        AdsInApps.setBilling(app, true);
        AdsInApps.setBilling(app, false);
        // A false after a true does not clear the purchase.
        assertTrue(AdsInApps.isBuy(app, "a"));
    }

    @Test
    public void onlineStartShowsLoadingDialogUntilItsTimerEnds() {
        // The dismiss goes through an AsyncTask; its background step runs in place here.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Network.set(true);
        Robolectric.buildActivity(CloneSplashActivity.class).setup();

        // The dialog must already exist right after setup(), with no looper idle in between.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof DialogLoadingAds);
        assertTrue(loading.isShowing());

        // idleFor moves the main looper's clock forward. The dialog still shows at 9 s and is gone
        // at 10 s, which places the timer's end after 9 s and no later than 10 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertTrue(loading.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(loading.isShowing());
    }
}

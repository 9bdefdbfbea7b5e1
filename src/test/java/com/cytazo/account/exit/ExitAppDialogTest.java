/*
 * Tests of the exit dialog that MainActivity shows on back press. Exit finishes the activity and
 * cancel closes only the dialog. The "ln_native" ad area is hidden offline and empty online
 * without a stored id. It gains one child once a Facebook native id is stored and the main looper
 * delivers the load. ControlAd keeps the native ad in a static field, so setUp clears it by
 * reflection before building the activity. The last two tests expect a kept ad to be reused until
 * loadAdNative is passed true, and to be placed in the area with no idle.
 */
package com.cytazo.account.exit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.cytazo.account.Network;
import com.cytazo.account.config.ControlAd;
import com.cytazo.account.init.ConfigFlurry;
import com.cytazo.account.init.FindViewID;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import multiple.account.cloneapp.components.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ExitAppDialogTest {

    /**
     * Rebuilt in setUp for every test through create, start and resume.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // The kept native ad is process-wide; each test starts without one.
        ReflectionHelpers.setStaticField(ControlAd.class, "nativeAd", null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private ExitAppDialog pressBack() {
        main.onBackPressed();
        // This assumes onBackPressed just showed the latest dialog; if the latest dialog is of
        // another type, the cast throws ClassCastException.
        return (ExitAppDialog) ShadowDialog.getLatestDialog();
    }

    private View view(ExitAppDialog dialog, String name) {
        // Resolves the id from its resource name through FindViewID, then searches the dialog's
        // views, not the activity's.
        return dialog.findViewById(FindViewID.findViewId(main, name));
    }

    private void storeFacebookNativeId() {
        // The key is the one ConfigFlurry stores the Facebook native ID under.
        main.getSharedPreferences(main.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("ID_NATIV E_FB", "native-fb").commit();
    }

    @Test
    public void backShowsDialogAndExitFinishesTheScreen() {
        ExitAppDialog dialog = pressBack();
        assertTrue(dialog.isShowing());

        // performClick runs the click listener at once, so finishing is visible on the next line.
        view(dialog, "btn_exit_dialog").performClick();

        assertTrue(main.isFinishing());
    }

    @Test
    public void cancelClosesOnlyTheDialog() {
        ExitAppDialog dialog = pressBack();

        view(dialog, "btn_cancel_exit_dialog").performClick();

        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void offlineTheAdAreaIsGone() {
        Network.set(false);
        // Checked with no looper idle, so the area is already gone when the dialog is built.
        assertEquals(View.GONE, view(pressBack(), "ln_native").getVisibility());
    }

    @Test
    public void onlineWithoutAStoredIdTheAdAreaStaysEmpty() {
        Network.set(true);
        LinearLayout area = (LinearLayout) view(pressBack(), "ln_native");
        // Idling runs any posted load results. The area stays empty, so no ad view is added
        // without a stored id.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, area.getVisibility());
        assertEquals(0, area.getChildCount());
    }

    @Test
    public void onlineWithAStoredFacebookIdTheAreaHoldsTheLoadedAd() {
        storeFacebookNativeId();
        Network.set(true);
        LinearLayout area = (LinearLayout) view(pressBack(), "ln_native");
        // Still empty here because the load result is posted to the main looper. Only after idle()
        // does the ad view arrive, giving one child.
        assertEquals(0, area.getChildCount());

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, area.getChildCount());
    }

    @Test
    public void aKeptAdIsAskedForAgainOnlyOnReload() {
        storeFacebookNativeId();
        ConfigFlurry.setEnableNativeFAN(main, "fb");
        // Loads through the "fb" path and keeps the result in ControlAd.
        ControlAd.loadAdNative(main, false);
        shadowOf(Looper.getMainLooper()).idle();
        Object kept = ControlAd.getNativeAd();
        // The settings now name an AdMob id and type, so the next load shows whether a kept ad
        // blocks the switch.
        main.getSharedPreferences(main.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("ID_NATIVE_ADS", "native-admob").putString("TYPE_FAN_NATIVE", "admob").commit();

        ControlAd.loadAdNative(main, false);
        shadowOf(Looper.getMainLooper()).idle();
        // false with an ad kept returns the same object, and the new settings are ignored.
        assertSame(kept, ControlAd.getNativeAd());

        // true replaces the kept ad, and the replacement is a UnifiedNativeAd from the new
        // settings.
        ControlAd.loadAdNative(main, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ControlAd.getNativeAd() instanceof UnifiedNativeAd);
    }

    @Test
    public void aKeptAdShowsAtOnce() {
        storeFacebookNativeId();
        ConfigFlurry.setEnableNativeFAN(main, "fb");
        ControlAd.loadAdNative(main, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ControlAd.getNativeAd());

        Network.set(true);
        LinearLayout area = (LinearLayout) view(pressBack(), "ln_native");

        // There is no idle after pressBack, so the kept ad is placed while the dialog is being
        // built.
        assertEquals(1, area.getChildCount());
    }
}

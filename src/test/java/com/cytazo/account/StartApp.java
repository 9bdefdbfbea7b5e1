/*
 * Drives a launch step by step and prints each step instead of asserting. It first runs AsyncTasks
 * inline and sets the network. It then builds the splash screen and idles the main looper; if the
 * splash starts no next screen, it waits ten simulated seconds. Either way it then builds
 * MainActivity itself and presses back. Last it prints the exit dialog, the texts of its two
 * buttons and whether the ad area inside it is visible.
 */
package com.cytazo.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.cytazo.account.activities.CloneSplashActivity;
import com.cytazo.account.init.FindViewID;

import java.time.Duration;

import multiple.account.cloneapp.components.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app under Robolectric, its host, and prints what shows:
 * mvn -q test -Dtest=StartApp [-Dnetwork=on]. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        boolean online = "on".equals(System.getProperty("network"));
        // Runs AsyncTask work on the calling thread, so its results are already in place when the
        // looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Set before the splash is built, so the network state is in effect from the splash's
        // first callbacks.
        Network.set(online);
        System.out.println("Network: " + (online ? "on" : "off"));
        CloneSplashActivity splash = Robolectric.buildActivity(CloneSplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        printDialog();

        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next == null) {
            System.out.println("Screen: " + splash.getClass().getSimpleName());
            // idleFor moves Robolectric's clock forward, so work posted with delays of up to ten
            // seconds runs without any real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            printDialog();
            System.out.println("The launch ad stops in AdCenter (its string table is withheld); "
                    + "the main screen is opened directly");
        } else {
            System.out.println("Splash finishing: " + splash.isFinishing());
        }
        // Built directly rather than from the recorded intent, so the back-press steps run in both
        // branches.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Screen: " + main.getClass().getSimpleName());

        System.out.println("Back pressed");
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog exit = printDialog();
        System.out.println("Buttons: " + text(exit, main, "btn_cancel_exit_dialog") + ", "
                + text(exit, main, "btn_exit_dialog"));
        View area = exit.findViewById(FindViewID.findViewId(main, "ln_native"));
        System.out.println("Ad area shows: " + (area.getVisibility() == View.VISIBLE));
    }

    private static Dialog printDialog() {
        // Returns the most recent dialog Robolectric has seen; after the back press this is the
        // dialog that onBackPressed opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("Dialog: " + (dialog == null ? "none"
                : dialog.getClass().getSimpleName() + (dialog.isShowing() ? " (showing)" : " (closed)")));
        return dialog;
    }

    private static CharSequence text(Dialog dialog, Activity activity, String name) {
        return ((Button) dialog.findViewById(FindViewID.findViewId(activity, name))).getText();
    }
}

/*
 * Startup helpers for the app: start decodes a stored Flurry key and hands it to AdsInApps,
 * showMainAct opens MainActivity and closes the splash screen, and isNetworkConnected reports
 * whether an active network is connected.
 */
package com.cytazo.account.init;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.cytazo.account.activities.CloneSplashActivity;
import com.cytazo.account.config.SecurityUtils;

import multiple.account.cloneapp.components.ui.MainActivity;

public class DualSpaceSDK {

    public static void start(Activity activity) {
        // The key is kept encoded and is decoded on every call.
        String flurryID = SecurityUtils.decode(idFlurry());
        AdsInApps.start(activity, flurryID);
    }

    private static String idFlurry() {
        return "S1MyWjlWN0RaWVo1NkY0Q0NOVkc=";
    }

    public static void showMainAct(Context context) {
        try {
            Intent i = new Intent(context, MainActivity.class);
            context.startActivity(i);
            // The splash is finished after the new activity starts, so Back from MainActivity does
            // not return to it. The null check covers the case where no splash instance is held.
            if (CloneSplashActivity.getSplashAppActivity() != null) {
                CloneSplashActivity.getSplashAppActivity().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static boolean isNetworkConnected(Activity activity) {
        try {
            ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            // Returns false when there is no active network, and also when any exception is thrown
            // during the lookup.
            return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}

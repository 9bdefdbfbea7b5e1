/*
 * Shows a full-width exit confirmation dialog over an activity, with a native ad slot that is
 * filled only while the network is connected. onCreate inflates the layout by resource name, then
 * sizes the window, binds the views and routes both buttons to the single onClick handler. The
 * exit button closes the host activity together with the activities below it in its task, while
 * cancel only closes the dialog.
 */
package com.cytazo.account.exit;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cytazo.account.config.ControlAd;
import com.cytazo.account.init.DualSpaceSDK;
import com.cytazo.account.init.FindViewID;

public class ExitAppDialog extends Dialog implements View.OnClickListener {

    private Button btnCancel, btnExit;
    private LinearLayout lnNative;
    /**
     * Kept so layouts and view ids can be looked up by name, and so the exit button can finish
     * this activity.
     */
    private Activity mActivity;

    public ExitAppDialog(@NonNull Activity context) {
        super(context);
        mActivity = context;
    }

    public ExitAppDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        mActivity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(FindViewID.getIdLayout(mActivity,"dialog_exit_app"));

        // Both constructors store the activity, so this check fails only if null was passed
        // despite the annotation; views then stay unbound and no click handlers are set.
        if (mActivity != null) {
            initWindow();
            initViews();
            initEvents();
        }
    }

    private void initWindow() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void initViews() {
        btnCancel = findViewById(FindViewID.findViewId(mActivity,"btn_cancel_exit_dialog"));
        btnExit = findViewById(FindViewID.findViewId(mActivity,"btn_exit_dialog"));
        lnNative = findViewById(FindViewID.findViewId(mActivity,"ln_native"));

        if (DualSpaceSDK.isNetworkConnected(mActivity)) {
            lnNative.setVisibility(View.VISIBLE);
            // Reuses the native ad ControlAd already holds when there is one; otherwise requests
            // the Facebook exit-app native ad into the same container.
            if (ControlAd.getNativeAd() != null) {
                ControlAd.initNative(mActivity, lnNative);
            } else {
                ControlAd.initNativeFacebookExitApp(mActivity, lnNative);
            }
        } else {
            lnNative.setVisibility(View.GONE);
        }
        Log.e("ExitAppDialog", "initViews: " + ControlAd.getNativeAd() );
    }

    private void initEvents() {
        btnExit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == btnExit) {
            if (mActivity != null) {
                // Asks ControlAd to load a native ad, with its flag set to true, before closing;
                // the dialog is dismissed before the activity finishes so it is not left attached
                // to a closing window.
                ControlAd.loadAdNative(mActivity, true);
                dismiss();
                mActivity.finish();
                // finishAffinity also finishes the activities below this one in the same task, so
                // exit does not fall back to an earlier screen.
                mActivity.finishAffinity();
            }

        } else if (v == btnCancel) {
            dismiss();
        }
    }
}

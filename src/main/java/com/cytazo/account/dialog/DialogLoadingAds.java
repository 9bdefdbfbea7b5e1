package com.cytazo.account.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.cytazo.account.init.FindViewID;

/**
 * Full-screen spinner with a short text, shown while an ad loads.
 */
public class DialogLoadingAds extends Dialog {

    public DialogLoadingAds(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is found by name at runtime and resolves to 0 if it is missing from the
        // package.
        setContentView(FindViewID.getIdLayout(getContext(), "dialog_loading_ads"));
    }
}

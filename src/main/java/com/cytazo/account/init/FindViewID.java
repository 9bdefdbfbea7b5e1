package com.cytazo.account.init;

import android.content.Context;

/**
 * Looks up the app's resources by name at runtime, in the app's own package.
 */
public class FindViewID {

    public static int getIdLayout(Context context, String name) {
        // Returns 0 when the app package has no layout of that name.
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int findViewId(Context context, String name) {
        // Returns 0 when the app package has no id of that name.
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}

// Stand-in for the Facebook Audience Network SDK: no network; a plain view where a native ad's choices icon would go.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {

    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout adLayout) {
        super(context);
    }
}

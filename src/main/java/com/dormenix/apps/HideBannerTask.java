package com.dormenix.apps;

import android.view.View;

/**
 * Hides the banner that showBannerG laid over the screen.
 */
public class HideBannerTask implements Runnable {

    @Override
    public void run() {
        // Does nothing while there is no outer container. The banner stays attached, only hidden.
        if (AdCenter.outerBannerContainer != null) {
            AdCenter.outerBannerContainer.setVisibility(View.GONE);
        }
    }
}

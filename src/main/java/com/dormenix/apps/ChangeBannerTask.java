package com.dormenix.apps;

import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Moves the banner that showBannerG laid over the screen to another position, numbered as in
 * showBannerGAt: 0 bottom centre, 1 top centre, 2 bottom left, 3 bottom right, 4 top left,
 * 5 top right; any other number is bottom centre.
 */
public class ChangeBannerTask implements Runnable {

    private static final int[] GRAVITIES = {
            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
            Gravity.TOP | Gravity.CENTER_HORIZONTAL,
            Gravity.BOTTOM | Gravity.LEFT,
            Gravity.BOTTOM | Gravity.RIGHT,
            Gravity.TOP | Gravity.LEFT,
            Gravity.TOP | Gravity.RIGHT
    };

    private final int position;

    public ChangeBannerTask(int position) {
        this.position = position;
    }

    @Override
    public void run() {
        LinearLayout inner = AdCenter.innerBannerContainer;
        if (inner == null) {
            return;
        }
        // Run this on the main thread, after inner has been placed in the outer LinearLayout, so
        // its params are LinearLayout.LayoutParams.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) inner.getLayoutParams();
        // For example, 7 or -1 falls back to bottom centre.
        params.gravity = position >= 0 && position < GRAVITIES.length ? GRAVITIES[position] : GRAVITIES[0];
        // The params are set again so the view lays itself out with the new gravity.
        inner.setLayoutParams(params);
    }
}

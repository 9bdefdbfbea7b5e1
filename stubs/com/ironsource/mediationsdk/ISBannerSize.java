// Stand-in for the IronSource SDK: no network; banner sizes (the stand-in banner is a plain layout).
package com.ironsource.mediationsdk;

/**
 * An enum with one size here; the SDK's ISBannerSize is a class with several.
 */
public enum ISBannerSize {
    BANNER
}

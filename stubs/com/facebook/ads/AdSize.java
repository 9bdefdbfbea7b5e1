// Stand-in for the Facebook Audience Network SDK: no network; banner sizes (the stand-in banner is a plain view).
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}

// Stand-in for the Google Mobile Ads SDK: no network; an ad request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    /** The error code a load reports for an empty ad unit id. */
    static final int INVALID_REQUEST = 1;

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

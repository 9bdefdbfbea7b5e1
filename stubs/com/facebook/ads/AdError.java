// Stand-in for the Facebook Audience Network SDK: no network; the error a load reports for an empty placement id.
package com.facebook.ads;

public class AdError {

    static final AdError EMPTY_ID = new AdError("The placement id is empty");

    private final String errorMessage;

    private AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}

// Stand-in for the Facebook Audience Network SDK: no network; the common type of its ads, handed to listeners.
package com.facebook.ads;

public interface Ad {
}

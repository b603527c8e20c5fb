// Stand-in for Google's ad service (com.google.android.gms.ads): the listener an ad reports to.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}

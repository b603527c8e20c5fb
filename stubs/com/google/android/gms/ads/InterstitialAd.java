// Stand-in for Google's ad service (com.google.android.gms.ads): with no ad network, a load
// reports itself done to the listener at once, and showing displays nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener adListener;
    private boolean loaded;
    private boolean shown;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        // No ad network to ask for this unit.
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * Here onAdLoaded runs at once, while Google's load is asynchronous.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public void show() {
        shown = loaded;
    }

    public boolean isShown() {
        return shown;
    }
}

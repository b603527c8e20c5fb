// Stand-in for Google's ad service (com.google.android.gms.ads): a banner with no ad network
// behind it; it keeps the request it is given and shows only its own background.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        request = adRequest;
    }

    public AdRequest getAdRequest() {
        return request;
    }
}

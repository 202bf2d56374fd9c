/*
 * Stand-in for Google Mobile Ads' AdView, which no registry here serves: see BaseAdView.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }

    public void loadAd(AdRequest adRequest) {
        showPlaceholder();
    }
}

/*
 * Stand-in for Google Mobile Ads' AdManagerAdView, which no registry here serves: see BaseAdView.
 */
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

public class AdManagerAdView extends BaseAdView {
    public AdManagerAdView(Context context) {
        super(context);
    }

    public void loadAd(AdManagerAdRequest adManagerAdRequest) {
        showPlaceholder();
    }
}

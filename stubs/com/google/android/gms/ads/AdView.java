package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for Google Mobile Ads' banner AdView (an ad service, not rebuilt): a plain View that
 * layouts can hold. It keeps the request it was given and shows no ad.
 */
public class AdView extends View {
    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only keeps the request, unlike the real AdView, which loads and shows a banner.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}

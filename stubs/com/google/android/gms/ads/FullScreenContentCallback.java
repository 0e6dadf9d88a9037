package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' FullScreenContentCallback (an ad service, not rebuilt): what a full-screen ad tells. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}

package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdRequest (an ad service, not rebuilt): a request with no options. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads' InitializationStatus (an ad service, not rebuilt): carries nothing. */
public final class InitializationStatus {
}

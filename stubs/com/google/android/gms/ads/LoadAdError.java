package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' LoadAdError (an ad service, not rebuilt): the error an ad load reports. */
public class LoadAdError extends AdError {
}

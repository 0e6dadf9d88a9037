package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdError (an ad service, not rebuilt): the error a full-screen ad reports. */
public class AdError {
}

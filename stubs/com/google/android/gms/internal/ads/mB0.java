package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a provider of a value. */
public interface mB0 {
    Object b();
}

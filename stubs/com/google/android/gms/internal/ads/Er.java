package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): holds the fixed handler. */
public final class Er {
    public static final fn0 f = new fn0();
}

package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): an item paired with its handler. */
public final class VH {
    public final pD a;
    public final fn0 b;

    public VH(pD a, fn0 b) {
        this.a = a;
        this.b = b;
    }
}

package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): maps a value to a future. */
public interface Am0 {
    G1.d_2 b(Object obj);
}

package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the module that II is built in. */
public final class HI {
}

package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): what O00 gives for anything but a timeout. */
public final class Q00 {
}

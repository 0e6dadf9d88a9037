package com.google.android.gms.measurement.internal;

/** Stand-in for a Google Analytics SDK internal (not rebuilt): the store of apps' metadata. */
public final class I2_2 {
}

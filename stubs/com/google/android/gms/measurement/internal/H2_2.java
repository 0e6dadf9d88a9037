package com.google.android.gms.measurement.internal;

/** Stand-in for a Google Analytics SDK internal (not rebuilt): one app's metadata in a store. */
public final class H2_2 {
    public final I2_2 a;
    public final String b;

    public H2_2(I2_2 a, String b) {
        this.a = a;
        this.b = b;
    }
}

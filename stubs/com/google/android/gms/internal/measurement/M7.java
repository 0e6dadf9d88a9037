package com.google.android.gms.internal.measurement;

import com.google.android.gms.measurement.internal.H2_2;

/** Stand-in for a Google Analytics SDK internal (not rebuilt): a named value over an app's metadata. */
public final class M7 {
    public final String a;
    public final H2_2 b;

    public M7(String a, H2_2 b) {
        this.a = a;
        this.b = b;
    }
}

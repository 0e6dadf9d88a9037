/*
 * Passes a P00 to Um0.h when the given object is a TimeoutException, and a Q00 otherwise.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.TimeoutException;

public final class O00 implements Am0 {
    @Override
    public final G1.d_2 b(Object obj) {
        return Um0.h((obj instanceof TimeoutException ? new P00() : new Q00()));
    }
}

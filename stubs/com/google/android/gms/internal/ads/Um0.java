package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): futures. */
public final class Um0 {
    /** A future already completed with the value. */
    public static G1.d_2 h(Object value) {
        Completed future = new Completed();
        future.complete(value);
        return future;
    }

    private static final class Completed extends CompletableFuture<Object> implements G1.d_2<Object> {
    }
}

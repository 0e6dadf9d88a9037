package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the handler that II pairs with an item. */
public final class fn0 {
}

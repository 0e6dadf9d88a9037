package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the item that II pairs with a handler. */
public final class pD {
}

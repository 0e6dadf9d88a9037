/*
 * Holds one int code, fixed at construction, on a subclass of l00.
 */
package com.google.android.gms.internal.ads;

public final class o00 extends l00 {

    public final int a;

    public o00(int code) {
        this.a = code;
    }

}

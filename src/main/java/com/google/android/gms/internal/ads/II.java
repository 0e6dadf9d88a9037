/*
 * Returns a new one-element set holding a VH built from the result of a.b() and Er.f, after first
 * passing the set to uB0.b.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;

public final class II implements mB0 {
    private final DB0 a;

    public II(HI module, DB0 a) {
        this.a = a;
    }

    @Override
    public final Object b() {
        pD item = (pD) this.a.b();
        fn0 handler = Er.f;
        Set<VH> set = Collections.singleton(new VH(item, handler));
        uB0.b(set);
        return set;
    }
}

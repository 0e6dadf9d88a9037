/*
 * Pins two behaviours by their observable results: the set one provider yields, and which result
 * type a mapper gives for a failure.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Set;
import java.util.concurrent.TimeoutException;

public class AdsInternalsTest {
    @Test
    public void providerPairsItsItemWithTheFixedHandler() {
        pD item = new pD();
        // b() yields a set with exactly one pair, holding the supplied item by identity and Er.f.
        Set<?> set = (Set<?>) new II(new HI(), () -> item).b();
        assertEquals(1, set.size());
        VH pair = (VH) set.iterator().next();
        assertSame(item, pair.a);
        assertSame(Er.f, pair.b);
    }

    @Test
    public void onlyATimeoutMapsToP00() throws Exception {
        O00 mapper = new O00();
        assertTrue(mapper.b(new TimeoutException()).get() instanceof P00);
        // Any other throwable, and null, give Q00.
        assertTrue(mapper.b(new IllegalStateException()).get() instanceof Q00);
        assertTrue(mapper.b(null).get() instanceof Q00);
    }
}

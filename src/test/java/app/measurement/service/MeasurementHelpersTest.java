/*
 * Checks four small helpers through their results: typed reads from a Bundle with a fallback,
 * writes to a Bundle under the key "value", string lookup by resource name, a callable that builds
 * app metadata, and a priority-queue factory.
 */
package app.measurement.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.M7;
import com.google.android.gms.measurement.internal.I2_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Comparator;
import java.util.PriorityQueue;

@RunWith(RobolectricTestRunner.class)
public class MeasurementHelpersTest {
    @Test
    public void typedValueChecksTheType() {
        Bundle bundle = new Bundle();
        // A key stored with null is treated like an absent key, so both give the fallback.
        bundle.putString("empty", null);
        bundle.putInt("count", 3);
        assertEquals("fallback", BundleValues.getTypedValue(bundle, "missing", String.class, "fallback"));
        assertEquals("fallback", BundleValues.getTypedValue(bundle, "empty", String.class, "fallback"));
        // The type check accepts subtypes, so the Integer 3 passes as a Number.
        assertEquals(3, BundleValues.getTypedValue(bundle, "count", Number.class, null));

        // A value of the wrong type throws rather than falling back. The message names the key and
        // both classes.
        IllegalStateException wrong = assertThrows(IllegalStateException.class,
                () -> BundleValues.getTypedValue(bundle, "count", String.class, null));
        assertTrue(wrong.getMessage().contains("'count' expected [java.lang.String] but was [java.lang.Integer]"));
    }

    @Test
    public void putValueKeepsDoubleAndLongAndWritesTheRestAsText() {
        Bundle bundle = new Bundle();
        BundleValues.putValue(bundle, 2.5);
        assertEquals(2.5, bundle.get("value"));
        BundleValues.putValue(bundle, 7L);
        assertEquals(7L, bundle.get("value"));
        // An int is neither double nor long, so 5 is stored as the text "5". Each put overwrites
        // the same key.
        BundleValues.putValue(bundle, 5);
        assertEquals("5", bundle.get("value"));
    }

    @Test
    public void loaderFindsAppStringsByName() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getPackageName(), ResourceStringLoader.resolvePackageName(context));

        // With an empty package name the loader uses the app's own package. An unknown name or
        // package gives null, not an exception.
        ResourceStringLoader loader = new ResourceStringLoader(context, "");
        assertEquals("Auto Loan Calculator", loader.getStringByName("app_name"));
        assertNull(loader.getStringByName("no_such_string"));
        assertNull(new ResourceStringLoader(context, "no.such.app").getStringByName("app_name"));
    }

    @Test
    public void appMetadataIsNewOnEachCall() {
        I2_2 store = new I2_2();
        AppMetadataCallable callable = new AppMetadataCallable(store, "app.id");
        // The result carries the type string, the same store instance and the id. Each call builds
        // a new result.
        M7 first = (M7) callable.call();
        assertEquals("internal.appMetadata", first.a);
        assertSame(store, first.b.a);
        assertEquals("app.id", first.b.b);
        assertNotSame(first, callable.call());
    }

    @Test
    public void queueFollowsTheComparator() {
        PriorityQueue reversed = PriorityQueues.create(Comparator.reverseOrder());
        // A null comparator gives natural order, so 1 is polled first, while the reversed queue
        // gives 3.
        PriorityQueue natural = PriorityQueues.create(null);
        reversed.addAll(Arrays.asList(2, 3, 1));
        natural.addAll(Arrays.asList(2, 3, 1));
        assertEquals(3, reversed.poll());
        assertEquals(1, natural.poll());
    }
}

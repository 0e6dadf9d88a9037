/*
 * Drives MeasurementServiceStub as a binder client would. Each test starts a parcel with the
 * interface token, writes typed arguments in the order the target method reads them, calls
 * transact with a code and reads the reply. The anonymous subclass records each call in calls,
 * with the values a test checks. Methods that return lists echo that note back, so a test can
 * match the reply against the call that made it. Together the tests pin the code-to-method
 * mapping, the argument order and the handling of an unknown code.
 */
package app.measurement.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.E_2;
import com.google.android.gms.measurement.internal.M5;
import com.google.android.gms.measurement.internal.Y5;
import com.google.android.gms.measurement.internal.e_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MeasurementServiceStubTest {
    /**
     * Written by call() at the head of every request.
     */
    private static final String TOKEN = "com.google.android.gms.measurement.internal.IMeasurementService";

    /** A service that notes each call with its values. */
    private final List<String> calls = new ArrayList<>();
    private final MeasurementServiceStub service = new MeasurementServiceStub() {
        // Records the call and returns a one-element list whose element's a field holds the same
        // text. A test reading the reply can therefore see which call produced it and with which
        // values.
        private List note(String call) {
            calls.add(call);
            return Arrays.asList(new M5(call));
        }

        @Override public void setConditionalProperty(E_2 entry, M5 appInfo) { note("setConditionalProperty"); }
        @Override public void logEvent(Y5 payload, M5 appInfo) { note("logEvent"); }
        // Notes include the received values, which shows that each argument reached the intended
        // parameter.
        @Override public void registerApp(M5 appInfo) { note("registerApp " + appInfo.a); }
        @Override public void removeConditionalProperty(E_2 entry, String first, String second) { note("removeConditionalProperty"); }
        @Override public void onAppRemoved(M5 appInfo) { note("onAppRemoved"); }
        @Override public List getUserProperties(M5 appInfo, boolean flag) { return note("getUserProperties " + appInfo.a + " " + flag); }
        @Override public byte[] getEventBytes(E_2 entry, String first) { note("getEventBytes"); return null; }
        @Override public void logDeprecatedEvent(long value, String first, String second, String third) { note("logDeprecatedEvent"); }
        @Override public String getAppInstanceId(M5 appInfo) { note("getAppInstanceId"); return null; }
        @Override public void setEventMetadata(e_2 metadata, M5 appInfo) { note("setEventMetadata"); }
        @Override public void onEventParcel(e_2 metadata) { note("onEventParcel"); }
        @Override public List getConditionalProperties(String first, String second, boolean flag, M5 appInfo) { return note("getConditionalProperties"); }
        @Override public List getUserPropertiesFiltered(String first, String second, String third, boolean flag) { return note("getUserPropertiesFiltered"); }
        @Override public List getConditionalPropertiesForApp(String first, String second, M5 appInfo) { return note("getConditionalPropertiesForApp"); }
        @Override public List getUserPropertiesByOrigin(String first, String second, String third) { return note("getUserPropertiesByOrigin"); }
        @Override public void resetApp(M5 appInfo) { note("resetApp"); }
        @Override public void setUserProperty(Bundle bundle, M5 appInfo) { note("setUserProperty " + bundle.getString("name") + " " + appInfo.a); }
        @Override public void unregisterApp(M5 appInfo) { note("unregisterApp"); }
        @Override public ServiceResult getAppListener(M5 appInfo) { note("getAppListener"); return null; }
        @Override public List getEventsForBundle(M5 appInfo, Bundle bundle) { return note("getEventsForBundle " + appInfo.a + " " + bundle.getString("name")); }
        @Override public void beginSession(M5 appInfo) { note("beginSession"); }
        @Override public void endSession(M5 appInfo) { note("endSession"); }
        @Override public void clearData(M5 appInfo) { note("clearData"); }
        @Override public void setConsent(Bundle bundle, M5 appInfo) { note("setConsent"); }
    };

    /**
     * Writes a non-null typed parcelable as the marker 1 followed by its fields. This is the
     * layout that typed reads on the other side expect; 0 would stand for null.
     */
    private static void writeTyped(Parcel data, Parcelable value) {
        data.writeInt(1);
        value.writeToParcel(data, 0);
    }

    private static Bundle named(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        return bundle;
    }

    /** Sends the call as a binder client writes it; returns the reply past its no-exception marker. */
    private Parcel send(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        assertTrue(service.transact(code, data, reply, 0));
        reply.readException();
        return reply;
    }

    /**
     * Returns a new request holding only the token. Arguments are appended after it.
     */
    private static Parcel call() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(TOKEN);
        return data;
    }

    @Test
    public void callWithArgumentsOnly() throws RemoteException {
        Parcel data = call();
        writeTyped(data, new M5("app.one"));
        // A void call leaves nothing after the marker, so dataAvail is 0.
        Parcel reply = send(4, data);
        assertEquals(Arrays.asList("registerApp app.one"), calls);
        assertEquals(0, reply.dataAvail());
    }

    @Test
    public void callWithAListResult() throws RemoteException {
        Parcel data = call();
        writeTyped(data, new M5("app.two"));
        // The flag travels as an int, and 1 arrives as true, as the note "getUserProperties
        // app.two true" shows.
        data.writeInt(1);
        List<M5> result = send(7, data).createTypedArrayList(M5.CREATOR);
        assertEquals("getUserProperties app.two true", result.get(0).a);
    }

    @Test
    public void bundleAndAppInfoAreReadInEachCallsOrder() throws RemoteException {
        Parcel data = call();
        // Code 19 takes the bundle first and the app info second, while code 24 takes them the
        // other way round. The notes confirm each value landed in its own parameter.
        writeTyped(data, named("first"));
        writeTyped(data, new M5("app.three"));
        send(19, data);

        data = call();
        writeTyped(data, new M5("app.four"));
        writeTyped(data, named("second"));
        List<M5> result = send(24, data).createTypedArrayList(M5.CREATOR);

        assertEquals(Arrays.asList("setUserProperty first app.three", "getEventsForBundle app.four second"), calls);
        // The reply to code 24 carries the list the method returned, whose element holds that
        // call's note.
        assertEquals(calls.get(1), result.get(0).a);
    }

    @Test
    public void unknownCodeIsNotAnswered() throws RemoteException {
        // Code 3 maps to no method, so transact returns false and nothing is dispatched, leaving
        // calls empty.
        assertFalse(service.transact(3, call(), Parcel.obtain(), 0));
        assertTrue(calls.isEmpty());
    }
}

/*
 * Server side of a Binder interface: n0 takes each incoming transaction code, reads that call's
 * arguments from the request parcel in a fixed order, calls the matching MeasurementService
 * method, which this abstract class leaves to subclasses, and writes the reply. Calls with a
 * result write the no-exception header and then the result and return at once; the others break
 * out to one shared no-exception write. The read order in each case is the wire format agreed with
 * the sending side.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.measurement.internal.M5;
import com.google.android.gms.measurement.internal.Y5;
import com.google.android.gms.measurement.internal.e_2;

import java.util.List;

public abstract class MeasurementServiceStub extends b0_2 implements MeasurementService {
    public MeasurementServiceStub() {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override // com.google.android.gms.internal.measurement.b0_2
    protected final boolean n0(int number, Parcel parcel, Parcel parcel1, int flags) {
        // Shared by every case that replies with a typed list: 7, 14, 15, 16, 17 and 24.
        List list;
        switch (number) {
            case 1: {
                // Arguments are taken from the parcel in the order they were sent, entry first and
                // then appInfo; swapping these two steps would decode each from the other's bytes.
                com.google.android.gms.measurement.internal.E_2 entry = (com.google.android.gms.measurement.internal.E_2) a0_2.a(parcel, com.google.android.gms.measurement.internal.E_2.CREATOR);
                M5 appInfo = (M5) a0_2.a(parcel, M5.CREATOR);
                a0_2.f(parcel);
                setConditionalProperty(entry, appInfo);
                break;
            }
            case 2: {
                Y5 payload = (Y5) a0_2.a(parcel, Y5.CREATOR);
                M5 appInfo = (M5) a0_2.a(parcel, M5.CREATOR);
                a0_2.f(parcel);
                logEvent(payload, appInfo);
                break;
            }
            // default sits among the cases but only matches codes that no case names, and it
            // returns before any reply is written.
            default:
                return false;
            case 4: {
                M5 appInfo = (M5) a0_2.a(parcel, M5.CREATOR);
                a0_2.f(parcel);
                registerApp(appInfo);
                break;
            }
            case 5: {
                com.google.android.gms.measurement.internal.E_2 entry = (com.google.android.gms.measurement.internal.E_2) a0_2.a(parcel, com.google.android.gms.measurement.internal.E_2.CREATOR);
                // Two strings follow the entry, read in the order the sender wrote them.
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                a0_2.f(parcel);
                removeConditionalProperty(entry, firstString, secondString);
                break;
            }
            case 6: {
                M5 appInfo = (M5) a0_2.a(parcel, M5.CREATOR);
                a0_2.f(parcel);
                onAppRemoved(appInfo);
                break;
            }
            case 7: {
                M5 appInfo = (M5) a0_2.a(parcel, M5.CREATOR);
                // The boolean comes after appInfo here, while case 14 reads its boolean before
                // appInfo; each case keeps its own order.
                boolean flag = a0_2.h(parcel);
                a0_2.f(parcel);
                list = getUserProperties(appInfo, flag);
                // The no-exception header must precede the list, since the reply is read back in
                // the order it was written.
                parcel1.writeNoException();
                parcel1.writeTypedList(list);
                return true;
            }
            case 9: {
                com.google.android.gms.measurement.internal.E_2 entry = (com.google.android.gms.measurement.internal.E_2) a0_2.a(parcel, com.google.android.gms.measurement.internal.E_2.CREATOR);
                String firstString = parcel.readString();
                a0_2.f(parcel);
                // Byte-array reply; writeByteArray also encodes a null array, so the method may
                // return null.
                byte[] eventBytes = getEventBytes(entry, firstString);
                parcel1.writeNoException();
                parcel1.writeByteArray(eventBytes);
                return true;
            }
            case 10: {
                // A long and then three strings, with no appInfo in this call.
                long longValue = parcel.readLong();
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                String thirdString = parcel.readString();
                a0_2.f(parcel);
                logDeprecatedEvent(longValue, firstString, secondString, thirdString);
                break;
            }
            case 11: {
                M5 appInfo = (M5) a0_2.a(parcel, M5.CREATOR);
                a0_2.f(parcel);
                String appInstanceId = getAppInstanceId(appInfo);
                parcel1.writeNoException();
                // writeString also accepts a null id.
                parcel1.writeString(appInstanceId);
                return true;
            }
            case 12: {
                // Case 12 reads metadata plus appInfo, while case 13 reads the same metadata type
                // alone.
                e_2 metadata = (e_2) a0_2.a(parcel, e_2.CREATOR);
                M5 appInfo = (M5) a0_2.a(parcel, M5.CREATOR);
                a0_2.f(parcel);
                setEventMetadata(metadata, appInfo);
                break;
            }
            case 13: {
                e_2 metadata = (e_2) a0_2.a(parcel, e_2.CREATOR);
                a0_2.f(parcel);
                onEventParcel(metadata);
                break;
            }
            case 14: {
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                boolean flag = a0_2.h(parcel);
                M5 appInfo = (M5) a0_2.a(parcel, M5.CREATOR);
                a0_2.f(parcel);
                list = getConditionalProperties(firstString, secondString, flag, appInfo);
                parcel1.writeNoException();
                parcel1.writeTypedList(list);
                return true;
            }
            case 15: {
                // Three strings and a boolean, and no appInfo.
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                String thirdString = parcel.readString();
                boolean flag = a0_2.h(parcel);
                a0_2.f(parcel);
                list = getUserPropertiesFiltered(firstString, secondString, thirdString, flag);
                parcel1.writeNoException();
                parcel1.writeTypedList(list);
                return true;
            }
            case 16: {
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                // appInfo is read last here, after both strings.
                M5 appInfo = (M5) a0_2.a(parcel, M5.CREATOR);
                a0_2.f(parcel);
                list = getConditionalPropertiesForApp(firstString, secondString, appInfo);
                parcel1.writeNoException();
                parcel1.writeTypedList(list);
                return true;
            }
            case 17: {
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                String thirdString = parcel.readString();
                a0_2.f(parcel);
                list = getUserPropertiesByOrigin(firstString, secondString, thirdString);
                parcel1.writeNoException();
                parcel1.writeTypedList(list);
                return true;
            }
            case 18: {
                M5 appInfo = (M5) a0_2.a(parcel, M5.CREATOR);
                a0_2.f(parcel);
                resetApp(appInfo);
                break;
            }
            case 19: {
                // Bundle before appInfo; case 28 uses the same order, while case 24 reads appInfo
                // first.
                Bundle bundle = (Bundle) a0_2.a(parcel, Bundle.CREATOR);
                M5 appInfo = (M5) a0_2.a(parcel, M5.CREATOR);
                a0_2.f(parcel);
                setUserProperty(bundle, appInfo);
                break;
            }
            case 20: {
                M5 appInfo = (M5) a0_2.a(parcel, M5.CREATOR);
                a0_2.f(parcel);
                unregisterApp(appInfo);
                break;
            }
            case 21: {
                M5 appInfo = (M5) a0_2.a(parcel, M5.CREATOR);
                a0_2.f(parcel);
                ServiceResult appListener = getAppListener(appInfo);
                parcel1.writeNoException();
                // The reply carries the returned ServiceResult through a0_2.g instead of a typed
                // list or string.
                a0_2.g(parcel1, appListener);
                return true;
            }
            case 24: {
                M5 appInfo = (M5) a0_2.a(parcel, M5.CREATOR);
                Bundle bundle = (Bundle) a0_2.a(parcel, Bundle.CREATOR);
                a0_2.f(parcel);
                list = getEventsForBundle(appInfo, bundle);
                parcel1.writeNoException();
                parcel1.writeTypedList(list);
                return true;
            }
            case 25: {
                // Cases 25 to 27 each read appInfo alone and reply with only the header.
                M5 appInfo = (M5) a0_2.a(parcel, M5.CREATOR);
                a0_2.f(parcel);
                beginSession(appInfo);
                break;
            }
            case 26: {
                M5 appInfo = (M5) a0_2.a(parcel, M5.CREATOR);
                a0_2.f(parcel);
                endSession(appInfo);
                break;
            }
            case 27: {
                M5 appInfo = (M5) a0_2.a(parcel, M5.CREATOR);
                a0_2.f(parcel);
                clearData(appInfo);
                break;
            }
            case 28: {
                Bundle bundle = (Bundle) a0_2.a(parcel, Bundle.CREATOR);
                M5 appInfo = (M5) a0_2.a(parcel, M5.CREATOR);
                a0_2.f(parcel);
                setConsent(bundle, appInfo);
                break;
            }
        }
        // Reached only by cases that break: the void calls get a reply holding just the
        // no-exception header.
        parcel1.writeNoException();
        return true;
    }
}

/*
 * Declares the calls that MeasurementServiceStub dispatches. For each transaction the stub reads
 * the arguments from the request parcel in a fixed order, calls one of these methods and writes
 * any result into the reply. The client must write its arguments in that same order, so the order
 * of parameters here matters.
 */
package app.measurement.service;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.E_2;
import com.google.android.gms.measurement.internal.M5;
import com.google.android.gms.measurement.internal.Y5;
import com.google.android.gms.measurement.internal.e_2;

import java.util.List;

/**
 * The calls that MeasurementServiceStub takes from a binder client and hands on. A caller
 * implements them by subclassing the stub.
 */
public interface MeasurementService {
    void setConditionalProperty(E_2 entry, M5 appInfo);

    void logEvent(Y5 payload, M5 appInfo);

    /**
     * Reached by transaction code 4. The method returns nothing, so its reply holds only the
     * no-exception marker.
     */
    void registerApp(M5 appInfo);

    void removeConditionalProperty(E_2 entry, String firstString, String secondString);

    void onAppRemoved(M5 appInfo);

    /**
     * Code 7 reads the app info first, then the flag, which is sent as an int where 1 reads as
     * true. The returned list is written back as a typed list.
     */
    List getUserProperties(M5 appInfo, boolean flag);

    byte[] getEventBytes(E_2 entry, String firstString);

    void logDeprecatedEvent(long longValue, String firstString, String secondString, String thirdString);

    String getAppInstanceId(M5 appInfo);

    void setEventMetadata(e_2 metadata, M5 appInfo);

    void onEventParcel(e_2 metadata);

    List getConditionalProperties(String firstString, String secondString, boolean flag, M5 appInfo);

    List getUserPropertiesFiltered(String firstString, String secondString, String thirdString, boolean flag);

    List getConditionalPropertiesForApp(String firstString, String secondString, M5 appInfo);

    List getUserPropertiesByOrigin(String firstString, String secondString, String thirdString);

    void resetApp(M5 appInfo);

    /**
     * Code 19 reads the bundle before the app info, the reverse of getEventsForBundle.
     */
    void setUserProperty(Bundle bundle, M5 appInfo);

    void unregisterApp(M5 appInfo);

    ServiceResult getAppListener(M5 appInfo);

    /**
     * Code 24 reads the app info first, then the bundle.
     */
    List getEventsForBundle(M5 appInfo, Bundle bundle);

    void beginSession(M5 appInfo);

    void endSession(M5 appInfo);

    void clearData(M5 appInfo);

    void setConsent(Bundle bundle, M5 appInfo);
}

package app.measurement.service;

import android.os.Bundle;

/** Takes an event with its origin, name, parameters and timestamp. */
public interface MeasurementEventSink {

    /**
     * Has the same shape as MeasurementEventListener, but the two are separate types.
     */
    void onEvent(String origin, String name, Bundle params, long timestamp);
}

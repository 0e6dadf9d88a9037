package app.measurement.service;

import android.os.Bundle;

/** Receives an event with its origin, name, parameters and timestamp. */
public interface MeasurementEventListener {

    /**
     * Has the same shape as MeasurementEventSink, but the two are separate types.
     */
    void onEvent(String origin, String name, Bundle parameters, long timestamp);
}

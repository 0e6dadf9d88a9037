package app.measurement.service;

import android.os.Parcelable;

/**
 * What MeasurementService.getAppListener gives back: the stub writes it into the reply as a typed
 * parcelable. The service that subclasses the stub supplies it.
 */
public interface ServiceResult extends Parcelable {
}

/*
 * Defers work to call(): every call builds a new M7 tagged "internal.appMetadata" around a new
 * H2_2 made from the store and app id given at construction.
 */
package app.measurement.service;

import com.google.android.gms.internal.measurement.M7;
import com.google.android.gms.measurement.internal.H2_2;
import com.google.android.gms.measurement.internal.I2_2;

import java.util.concurrent.Callable;

  public final class AppMetadataCallable implements Callable {
    private String appId;
    private I2_2 appStore;

    public AppMetadataCallable(I2_2 appStore, String appId) {
      this.appStore = appStore;
      this.appId = appId;
    }

    @Override
    public final Object call() {
      return new M7("internal.appMetadata", new H2_2(this.appStore, this.appId));
    }
}

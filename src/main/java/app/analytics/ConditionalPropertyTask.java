/*
 * Fetches the conditional properties for an app id and origin from the connected measurement
 * service and hands them to an IBundleCallback as a list of Bundles. run starts from an empty
 * list, so a missing service or a RemoteException still delivers an empty list, because the
 * finally block dispatches whatever list is current.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import app.measurement.IBundleCallback;

import java.util.ArrayList;
import java.util.Objects;

public final class ConditionalPropertyTask implements Runnable {
  public final String appId;
  public final String origin;
  public final AppMetadata callback;
  public final IBundleCallback listener;
  public final ScreenReporter appMeasurement;

  /**
   * The second argument is stored as appId and the third as origin, and both are passed in that
   * order to getConditionalProperties and to the log lines.
   */
  public ConditionalPropertyTask(ScreenReporter measurementDynamiteService, String origin, String originName, AppMetadata metadata, IBundleCallback callback) {
    appMeasurement = measurementDynamiteService;
    appId = origin;
    this.origin = originName;
    this.callback = metadata;
    this.listener = callback;
  }

  @Override
  public final void run() {
    MeasurementHost measurementHost;
    ArrayList<Bundle> bundles = new ArrayList<>();
    try {
      MeasurementServiceApi service = appMeasurement.service;
      if (service == null) {
        ((MeasurementHost) appMeasurement.host).getLogger().warning.log("Failed to get conditional properties; not connected to service", appId, origin);
      } else {
        // A null metadata throws here before the remote call; the finally block still delivers the
        // empty list before the exception propagates.
        Objects.requireNonNull(callback, "null reference");
        bundles = BundleUtils.toBundleList(service.getConditionalProperties(appId, origin, callback));
        // release runs only after a successful fetch; it is skipped on the not-connected and
        // RemoteException paths.
        appMeasurement.release();
      }
    } catch (RemoteException exception) {
      ((MeasurementHost) appMeasurement.host).getLogger().warning.log("Failed to get conditional properties; remote exception", appId, origin, exception);
    } finally {
      measurementHost = (MeasurementHost) appMeasurement.host;
      measurementHost.getTaskRunner().dispatchResult(listener, bundles);
    }
  }
}

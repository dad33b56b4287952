/*
 * A Runnable that does one of three measurement jobs, chosen by kind. Kind 0 stores a conditional
 * property through the app container's handler. Kind 1 fetches the app instance id from the
 * measurement service and delivers it to a callback. Any other kind sends default event parameters
 * to the service. owner and target are untyped and cast in each branch, so the constructor must
 * match the kind. The first constructor always sets kind 0 with an AppContainer and a
 * ConditionalProperty. The second takes a ScreenReporter and a target that must be an
 * IBundleCallback for kind 1 or a Bundle for other kinds.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

import app.measurement.IBundleCallback;

public final class ServiceRequestTask implements Runnable {
  public final Object owner;
  public final Object target;
  public final AppMetadata payload;
  public final int kind;

  public ServiceRequestTask(AppContainer appContainer, ConditionalProperty property, AppMetadata metadata) {
    kind = 0;
    owner = appContainer;
    target = property;
    payload = metadata;
  }

  public ServiceRequestTask(ScreenReporter appMeasurement, AppMetadata metadata, Object value, int number) {
    kind = number;
    owner = appMeasurement;
    payload = metadata;
    target = value;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        ((AppContainer) owner).handler.prepare();
        // A null value on the property's attribute selects insert, and any non-null value selects
        // update.
        if (((ConditionalProperty) target).value.getValue() == null) {
          ((AppContainer) owner).handler.insertConditionalProperty((ConditionalProperty) target, payload);
        } else {
          ((AppContainer) owner).handler.updateConditionalProperty((ConditionalProperty) target, payload);
        }
        break;
      case 1:
        ScreenReporter appMeasurement = (ScreenReporter) this.owner;
        String appInstanceId = null;
        // The finally block delivers appInstanceId to the callback on every path, so on consent
        // denial, a missing service or a RemoteException the callback receives null.
        try {
          // Without analytics storage consent, both the state reference and the stored setting are
          // cleared and no remote call is made.
          if (!((MeasurementHost) appMeasurement.host).getSettings().getConsent().isGranted()) {
            ((MeasurementHost) appMeasurement.host).getLogger().info.log("Analytics storage consent denied; will not get app instance id");
            ((MeasurementHost) appMeasurement.host).getState().appInstanceIdRef.set(null);
            ((MeasurementHost) appMeasurement.host).getSettings().appInstanceId.set(null);
          } else {
            MeasurementServiceApi measurementServiceApi = appMeasurement.service;
            if (measurementServiceApi == null) {
              ((MeasurementHost) appMeasurement.host).getLogger().warning.log("Failed to get app instance id");
            } else {
              Objects.requireNonNull(this.payload, "null reference");
              appInstanceId = measurementServiceApi.getAppInstanceId(payload);
              // A null id from the service leaves both cached copies as they were instead of
              // clearing them.
              if (appInstanceId != null) {
                ((MeasurementHost) appMeasurement.host).getState().appInstanceIdRef.set(appInstanceId);
                ((MeasurementHost) appMeasurement.host).getSettings().appInstanceId.set(appInstanceId);
              }
              // release follows the remote call whether or not it returned an id, but is skipped
              // on the consent-denied, not-connected and RemoteException paths.
              appMeasurement.release();
            }
          }
        } catch (RemoteException e) {
          ((MeasurementHost) appMeasurement.host).getLogger().warning.log("Failed to get app instance id", e);
        } finally {
          ((MeasurementHost) appMeasurement.host).getTaskRunner().deliverString((IBundleCallback) target, appInstanceId);
        }
        break;
      default:
        ScreenReporter appMeasurement2 = (ScreenReporter) owner;
        MeasurementServiceApi measurementServiceApi = appMeasurement2.service;
        // In this branch a missing service or a RemoteException is only logged, and no callback is
        // notified.
        if (measurementServiceApi == null) {
          ((MeasurementHost) appMeasurement2.host).getLogger().warning.log("Failed to send default event parameters to service");
        } else {
          try {
            Objects.requireNonNull(payload, "null reference");
            measurementServiceApi.sendDefaultEventParams((Bundle) target, payload);
          } catch (RemoteException e) {
            ((MeasurementHost) appMeasurement2.host).getLogger().warning.log("Failed to send default event parameters to service", e);
          }
        }
    }
  }
}

/*
 * Adapts a remote IEventHandler to the local EventListener interface and forwards each event's
 * origin, name, bundle and timestamp unchanged.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.measurement.IEventHandler;

public final class EventListenerWrapper implements EventListener {
  public final IEventHandler listener;
  public final AppMeasurementDynamiteService service;

  public EventListenerWrapper(AppMeasurementDynamiteService appMeasurementDynamiteService, IEventHandler iEventHandler) {
    service = appMeasurementDynamiteService;
    listener = iEventHandler;
  }

  @Override
  public final void onEvent(String origin, String name, Bundle bundle, long timestamp) {
    try {
      listener.logEvent(origin, name, bundle, timestamp);
    } catch (RemoteException e) {
      // A RemoteException is caught and not rethrown, so a failing remote listener never reaches
      // the caller. It is logged only when service.a is non-null; otherwise it is dropped
      // silently.
      MeasurementHost measurementHost = service.a;
      if (measurementHost != null) {
        measurementHost.getLogger().error.log("Event listener threw exception", e);
      }
    }
  }
}

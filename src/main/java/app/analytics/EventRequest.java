/*
 * A plain holder that keeps a measurement service and an IEventHandler listener together as final
 * references, with no behaviour of its own.
 */
package app.analytics;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.measurement.IEventHandler;

public final class EventRequest {
  public final IEventHandler listener;
  public final AppMeasurementDynamiteService service;

  public EventRequest(AppMeasurementDynamiteService appMeasurementDynamiteService, IEventHandler listener) {
    service = appMeasurementDynamiteService;
    this.listener = listener;
  }
}

package app.transport.backend;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.backends.BackendRequest;
import com.google.android.datatransport.runtime.backends.BackendResponse;

/** Sends requests to a specific backend and decorates events for it. */
public interface TransportBackend {

  /**
   * Decorates the given event.
   *
   * @param eventInternal event to decorate
   * @return decorated {@link EventInternal}
   */
  EventInternal decorateEvent(EventInternal eventInternal);

  /**
   * Sends the given request to the backend.
   *
   * @param request request to send
   * @return {@link BackendResponse} backend response
   */
  BackendResponse sendRequest(BackendRequest request);
}

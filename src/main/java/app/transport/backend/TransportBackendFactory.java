package app.transport.backend;

import com.google.android.datatransport.runtime.backends.CreationContext;

/** Creates {@link TransportBackend} instances. */
public interface TransportBackendFactory {

  /**
   * Creates a {@link TransportBackend} for the given {@link CreationContext}.
   *
   * @param creationContext context containing data that could be needed to create backend.
   * @return {@link TransportBackend} instance.
   */
  TransportBackend create(CreationContext creationContext);
}

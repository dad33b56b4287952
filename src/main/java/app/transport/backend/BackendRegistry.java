package app.transport.backend;

/** Registry providing backends by name. */
public interface BackendRegistry {

  /**
   * Returns an instance of TransportBackend for given backend name.
   *
   * @param backendName name of a backend used to query the registry.
   */
  TransportBackend get(String backendName);
}

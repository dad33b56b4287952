package connection;

/**
 * Told when a binding of a {@link ServiceConnectionProxy} fails: the service disconnected, or the
 * binding brought no usable service.
 */
public interface ServiceConnectionListener {
    void onConnectionFailed(boolean isServiceDisconnect);
}

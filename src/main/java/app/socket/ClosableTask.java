/*
 * Narrows close so that closing a client cannot throw a checked IOException.
 */
package app.socket;

import ch.qos.logback.core.net.server.Client;

public interface ClosableTask extends Client {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();
}

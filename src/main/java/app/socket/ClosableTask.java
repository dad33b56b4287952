package app.socket;

import java.io.Closeable;

/**
 * A runnable whose close narrows Closeable's signature so it throws no IOException.
 */
public interface ClosableTask extends Runnable, Closeable {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();
}

package app.socket;

import contexts.ContextConsumer;

/**
 * Marks runnables that take a context and work with ClosableTask connections.
 */
public interface SocketTask<T extends ClosableTask> extends ContextConsumer, Runnable {
}

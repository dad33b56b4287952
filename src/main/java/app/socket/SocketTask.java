/*
 * Combines context awareness with Runnable for tasks tied to a type of closable client.
 */
package app.socket;

import ch.qos.logback.core.spi.ContextAware;

public interface SocketTask<T extends ClosableTask> extends ContextAware, Runnable {
}

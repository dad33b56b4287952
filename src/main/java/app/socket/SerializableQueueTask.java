/*
 * Extends a closable, context-aware client with a queue that items are offered into and that the
 * server supplies.
 */
package app.socket;

import java.io.Serializable;
import java.util.concurrent.BlockingQueue;

import ch.qos.logback.core.spi.ContextAware;

public interface SerializableQueueTask extends ClosableTask, ContextAware {
    boolean offer(Serializable serializable);

    void setQueue(BlockingQueue<Serializable> blockingQueue);
}

package app.socket;

import java.io.Serializable;
import java.util.concurrent.BlockingQueue;

import contexts.ContextConsumer;

/**
 * A closable task that gets a context and a queue of serializable items.
 */
public interface SerializableQueueTask extends ClosableTask, ContextConsumer {
    boolean offer(Serializable serializable);

    void setQueue(BlockingQueue<Serializable> blockingQueue);
}

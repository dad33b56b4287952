/*
 * Runs a socket server whose clients are each given their own bounded queue. For each accepted
 * client, configureClient injects the server's context and a fresh queue before the client is
 * used.
 */
package app.socket;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;

import ch.qos.logback.core.net.server.ConcurrentServerRunner;

public class BoundedQueueServer extends ConcurrentServerRunner<ClosableTask> {
    public final int queueCapacity;

    public BoundedQueueServer(SocketServer socketServer, Executor executor, int queueCapacity) {
        super(socketServer, executor);
        this.queueCapacity = queueCapacity;
    }

    @Override // ch.qos.logback.core.net.server.ConcurrentServerRunner
    public boolean configureClient(ClosableTask client) {
        SerializableQueueTask serializableQueueTask = (SerializableQueueTask) client;
        serializableQueueTask.setContext(this.context);
        serializableQueueTask.setQueue(new ArrayBlockingQueue<>(this.queueCapacity));
        return true;
    }
}

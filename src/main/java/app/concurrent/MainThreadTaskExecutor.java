/*
 * Routes work onto two kinds of thread for WorkManager's task-executor contract. Main-thread work
 * is posted to a Handler bound to the main Looper, whether it is submitted through
 * postToMainThread or through the Executor returned by getMainThreadExecutor. Background work is
 * handed to a SerialExecutor that wraps the executor given to the constructor, so those tasks run
 * one after another in submission order.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import androidx.work.impl.utils.SerialExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class MainThreadTaskExecutor implements TaskExecutor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Forwards to the same handler as postToMainThread, so tasks submitted by either route share
     * one queue and run in posting order on the main thread.
     */
    public final Executor mainExecutor = new Executor() {
        @Override // java.util.concurrent.Executor
        public void execute(Runnable command) {
            MainThreadTaskExecutor.this.mainHandler.post(command);
        }
    };
    public final SerialExecutor serialExecutor;

    /**
     * The given executor supplies the threads, and the SerialExecutor wrapped around it keeps at
     * most one background task running at a time.
     */
    public MainThreadTaskExecutor(Executor executor) {
        this.serialExecutor = new SerialExecutor(executor);
    }

    @Override // androidx.work.impl.utils.taskexecutor.TaskExecutor
    public void postToMainThread(Runnable runnable) {
        this.mainHandler.post(runnable);
    }

    @Override // androidx.work.impl.utils.taskexecutor.TaskExecutor
    public Executor getMainThreadExecutor() {
        return this.mainExecutor;
    }

    @Override // androidx.work.impl.utils.taskexecutor.TaskExecutor
    public void executeOnBackgroundThread(Runnable runnable) {
        this.serialExecutor.execute(runnable);
    }

    @Override // androidx.work.impl.utils.taskexecutor.TaskExecutor
    public SerialExecutor getBackgroundExecutor() {
        return this.serialExecutor;
    }
}

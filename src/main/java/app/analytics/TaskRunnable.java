package app.analytics;

public final class TaskRunnable implements Runnable {
    public final NetworkMonitor task;

    // The flag argument is accepted but not used.
    public TaskRunnable(NetworkMonitor task, final boolean flag) {
        this.task = task;
    }

    @Override
    public final void run() {
        // Only forwards the callback, on whichever thread runs this task.
        task.service.onNetworkStateChanged();
    }

}

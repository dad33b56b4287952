package app.request;

/**
 * A request for loading a resource.
 */
public interface Request {

    /**
     * Once started, isRunning, isComplete and isCancelled report the request's state.
     */
    void begin();

    void clear();

    void pause();

    boolean isRunning();

    boolean isComplete();

    boolean isCancelled();


}

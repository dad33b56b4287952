package app.request;

/**
 * Coordinates related {@link Request}s.
 */
public interface RequestCoordinator {
    boolean isAnyResourceSet();

    /**
     * These checks let the coordinator decide whether a given request may report its outcome or
     * start.
     */
    boolean canNotifyFailure(Request request);

    boolean canNotifySuccess(Request request);

    boolean canBegin(Request request);

    void onRequestFinished(Request request);

    void onRequestStarted(Request request);

    /**
     * Returns the root {@link RequestCoordinator} this {@link RequestCoordinator} is part of.
     */
    RequestCoordinator getRoot();
}

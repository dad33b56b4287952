package reactive;

import subscription.CallbackSubscriber;

/** Reactive subscriber interface. */
public interface Subscriber<T> {
    void onComplete();
    void onError(Throwable throwable);
    /**
     * Called once for each value of type T.
     */
    void onNext(T value);
    void onSubscribe(CallbackSubscriber subscription);
}

/*
 * Callback contract for a value stream, taking a Reactive Streams Subscription, not a Disposable.
 */
package reactive;

import org.reactivestreams.Subscription;

/** Reactive subscriber interface. */
public interface Subscriber<T> {
    void onComplete();
    void onError(Throwable throwable);
    void onNext(T value);
    void onSubscribe(Subscription subscription);
}

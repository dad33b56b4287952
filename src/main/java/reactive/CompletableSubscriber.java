/*
 * Callback contract for a source that signals only completion or an error.
 */
package reactive;

import io.reactivex.disposables.Disposable;

/** Reactive completable subscriber. */
public interface CompletableSubscriber {
  void onComplete();
  void onError(Throwable throwable);
  void onSubscribe(Disposable subscription);
}

package reactive;

import subscription.CallbackSubscriber;

/**
 * There is no onNext or onSuccess, so no value is ever delivered.
 */
public interface MaybeObserver<T> {
  void onComplete();
  void onError(Throwable throwable);
  void onSubscribe(CallbackSubscriber subscription);
}

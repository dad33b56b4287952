package reactive;

import subscription.CallbackSubscriber;

public interface SingleObserver<T> {
  /**
   * The only callback here that carries the result value.
   */
  void onSuccess(T value);
  void onError(Throwable throwable);
  void onSubscribe(CallbackSubscriber subscription);
}

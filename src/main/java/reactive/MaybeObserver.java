package reactive;

import io.reactivex.disposables.Disposable;

/**
 * A maybe source ends with exactly one of onSuccess (its value), onComplete (no value) or onError.
 */
public interface MaybeObserver<T> {
  void onSuccess(T value);
  void onComplete();
  void onError(Throwable throwable);
  void onSubscribe(Disposable subscription);
}

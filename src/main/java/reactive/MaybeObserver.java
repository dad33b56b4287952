package reactive;

import io.reactivex.disposables.Disposable;

/**
 * There is no onNext or onSuccess, so no value is ever delivered.
 */
public interface MaybeObserver<T> {
  void onComplete();
  void onError(Throwable throwable);
  void onSubscribe(Disposable subscription);
}

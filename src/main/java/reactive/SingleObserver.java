/*
 * Callback contract for a source that yields one value or an error.
 */
package reactive;

import io.reactivex.disposables.Disposable;

public interface SingleObserver<T> {
  void onSuccess(T value);
  void onError(Throwable throwable);
  void onSubscribe(Disposable subscription);
}

package rxsingle;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Turns a Single into an Observable that emits exactly one onNext followed by onComplete, or a
 * single onError.
 */
@SuppressWarnings ("unchecked")
public final class SingleToObservable<T> extends Observable<T> {

  public final Single source;

  public SingleToObservable(Single source) {
    this.source = source;
  }

  @Override
  protected void subscribeActual(Observer<? super T> s) {
    source.subscribe(new SingleToObserver(s));
  }

  public static final class SingleToObserver<T> extends io.reactivex.internal.observers.DeferredScalarDisposable<T> implements SingleObserver<T> {

    private static final long serialVersionUID = 3786543492451018833L;

    public io.reactivex.disposables.Disposable upstream;

    public SingleToObserver(Observer<? super T> downstream) {
      super(downstream);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
      if (DisposableHelper.validate(upstream, d)) {
        upstream = d;

        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onSuccess(T value) {
      int state = get();
      // already terminated or disposed
      if ((state & 0x36) != 0) {
        return;
      }
      Observer actual = downstream;
      // In state 8 the value is kept in value and onNext gets null, so the downstream must read the
      // value from value.
      if (state == 8) {
        this.value = value;
        lazySet(16);
        actual.onNext(null);
      } else {
        lazySet(2);
        actual.onNext(value);
      }
      // onComplete is skipped when dispose() set state 4 during onNext.
      if (get() != 4) {
        actual.onComplete();
      }
    }

    @Override
    public void dispose() {
      set(4);
      value = null;
      upstream.dispose();
    }

    @Override
    public void onError(Throwable e) {
      // After termination or disposal the error goes to RxJavaPlugins.onError instead, so the downstream sees
      // at most one terminal event.
      if ((get() & 0x36) != 0) {
        io.reactivex.plugins.RxJavaPlugins.onError(e);
        return;
      }
      lazySet(2);

      downstream.onError(e);
    }
  }

}

/*
 * Moves a Single's terminal signal onto a Scheduler. Subscribing wraps the downstream observer in
 * ObserveOnObserver and subscribes the source with it. The wrapper hands itself downstream as the
 * Disposable. When the success value or error arrives, it stores it in a field and schedules
 * itself, so run() delivers that signal on the scheduler's thread.
 */
package rxsingle;

import io.reactivex.SingleObserver;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleObserveOn<T> extends Single<T> {

  public final Single source;

  public final Scheduler scheduler;

  public SingleObserveOn(Single source, Scheduler scheduler) {
    this.source = source;
    this.scheduler = scheduler;
  }

  @Override
  protected void subscribeActual(SingleObserver<? super T> observer) {
    source.subscribe(new ObserveOnObserver<T>(observer, scheduler));
  }

  public static final class ObserveOnObserver<T>
  extends AtomicReference<io.reactivex.disposables.Disposable>
  implements SingleObserver<T>, io.reactivex.disposables.Disposable, Runnable {

    private static final long serialVersionUID = 3528003840217436037L;

    public final SingleObserver<? super T> downstream;

    public final Scheduler scheduler;

    public T value;
    public Throwable error;

    public ObserveOnObserver(SingleObserver<? super T> downstream, Scheduler scheduler) {
      this.downstream = downstream;
      this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
      // setOnce accepts only the first upstream Disposable, so downstream.onSubscribe runs at most
      // once.
      if (DisposableHelper.setOnce(this, d)) {
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onSuccess(T value) {
      this.value = value;
      // The upstream Disposable is swapped for the scheduled task, so a later dispose() cancels
      // the pending delivery instead.
      DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void onError(Throwable e) {
      this.error = e;
      DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void dispose() {
      DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
      return DisposableHelper.isDisposed(get());
    }

    @Override
    public void run() {
      // The error is checked first; a null error means onSuccess stored the value.
      Throwable ex = error;
      if (ex != null) {
        downstream.onError(ex);
      } else {
        downstream.onSuccess(value);
      }
    }
  }

}

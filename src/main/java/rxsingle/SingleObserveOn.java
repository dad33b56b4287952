package rxsingle;

import reactive.f_2;

import hn.b_2;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Passes the source's success or error on to the downstream, but delivers it as a task on the
 * given scheduler rather than on the emitting thread.
 */
public final class SingleObserveOn<T> extends Single<T> {

  public final Single source;

  public final Scheduler scheduler;

  public SingleObserveOn(Single source, Scheduler scheduler) {
    this.source = source;
    this.scheduler = scheduler;
  }

  @Override
  public void b(f_2<? super T> observer) {
    source.a(new ObserveOnObserver<T>(observer, scheduler));
  }

  public static final class ObserveOnObserver<T>
  extends AtomicReference<en.a_2>
  implements f_2<T>, en.a_2, Runnable {

    private static final long serialVersionUID = 3528003840217436037L;

    public final f_2<? super T> downstream;

    public final Scheduler scheduler;

    public T value;
    public Throwable error;

    public ObserveOnObserver(f_2<? super T> downstream, Scheduler scheduler) {
      this.downstream = downstream;
      this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(en.a_2 d) {
      if (b_2.setOnce(this, d)) {
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void a(T value) {
      // Fields are written before scheduling so that run() reads them on the scheduler's thread.
      this.value = value;
      b_2.replace(this, scheduler.b(this));
    }

    @Override
    public void onError(Throwable e) {
      this.error = e;
      b_2.replace(this, scheduler.b(this));
    }

    @Override
    public void dispose() {
      b_2.dispose(this);
    }

    @Override
    public boolean isDisposed() {
      return b_2.isDisposed(get());
    }

    @Override
    public void run() {
      // The error is checked first. A null error means success, so a null value is still delivered
      // as a success.
      Throwable ex = error;
      if (ex != null) {
        downstream.onError(ex);
      } else {
        downstream.a(value);
      }
    }
  }

}

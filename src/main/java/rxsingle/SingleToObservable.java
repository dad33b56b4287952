package rxsingle;

import reactive.e_2;
import reactive.f_2;

import hn.b_2;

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
  public void d(e_2<? super T> s) {
    source.a(new SingleToObserver(s));
  }

  public static final class SingleToObserver<T> extends kn.b_2<T> implements f_2<T> {

    private static final long serialVersionUID = 3786543492451018833L;

    public en.a_2 upstream;

    public SingleToObserver(e_2<? super T> downstream) {
      super(downstream);
    }

    @Override
    public void onSubscribe(en.a_2 d) {
      if (b_2.validate(upstream, d)) {
        upstream = d;

        a.onSubscribe(this);
      }
    }

    @Override
    public void a(T value) {
      int state = get();
      // already terminated or disposed
      if ((state & 0x36) != 0) {
        return;
      }
      e_2 actual = a;
      // In state 8 the value is kept in b and onNext gets null, so the downstream must read the
      // value from b.
      if (state == 8) {
        b = value;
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
      b = null;
      upstream.dispose();
    }

    @Override
    public void onError(Throwable e) {
      // After termination or disposal the error goes to sn.a_2.b instead, so the downstream sees
      // at most one terminal event.
      if ((get() & 0x36) != 0) {
        sn.a_2.b(e);
        return;
      }
      lazySet(2);

      a.onError(e);
    }
  }

}

package rxsingle;

import reactive.f_2;

import hn.b_2;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Only the subscription to the source moves to the scheduler. Results reach the downstream on
 * whatever thread the source emits from, with no further hop.
 */
public final class SingleSubscribeOn<T> extends Single<T> {

    public final Single source;

    public final Scheduler scheduler;

    public SingleSubscribeOn(Single source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void b(f_2<? super T> s) {
        SubscribeOnObserver<T> parent = new SubscribeOnObserver<T>(s, source);
        // The downstream gets the parent before the task is scheduled, so it can dispose even
        // before the source is subscribed.
        s.onSubscribe(parent);
        // The scheduled task is kept in the separate disposable, because this reference itself
        // receives the upstream's disposable in onSubscribe.
        b_2.replace(parent.disposable, scheduler.b(parent));
    }

    public static final class SubscribeOnObserver<T>
            extends AtomicReference<en.a_2>
            implements f_2<T>, en.a_2, Runnable {

        private static final long serialVersionUID = 7000911171163930287L;

        public final f_2<? super T> downstream;

        public final SequentialDisposable disposable;

        public final Single source;

        public SubscribeOnObserver(f_2<? super T> downstream, Single source) {
            this.downstream = downstream;
            this.source = source;
            this.disposable = new SequentialDisposable();
        }

        @Override
        public void onSubscribe(en.a_2 d) {
            b_2.setOnce(this, d);
        }

        @Override
        public void a(T value) {
            downstream.a(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void dispose() {
            // Both are disposed so the upstream subscription and a scheduled subscription that has
            // not yet run are released together.
            b_2.dispose(this);
            b_2.dispose(disposable);
        }

        @Override
        public boolean isDisposed() {
            return b_2.isDisposed(get());
        }

        @Override
        public void run() {
            source.a(this);
        }
    }

}

/*
 * Subscribes to a source Single on a Scheduler's thread. subscribeActual gives the downstream a
 * SubscribeOnObserver as its Disposable, then schedules that observer, whose run() subscribes the
 * source with itself. Success and error pass straight to the downstream on whichever thread the
 * source signals from. The observer holds the upstream Disposable in itself and the scheduled task
 * in a SequentialDisposable, and dispose() clears both.
 */
package rxsingle;

import io.reactivex.SingleObserver;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleSubscribeOn<T> extends Single<T> {

    public final Single source;

    public final Scheduler scheduler;

    public SingleSubscribeOn(Single source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> s) {
        SubscribeOnObserver<T> parent = new SubscribeOnObserver<T>(s, source);
        // The downstream gets its Disposable before anything is scheduled. If it disposes here,
        // the later replace finds the SequentialDisposable already disposed and cancels the new
        // task.
        s.onSubscribe(parent);
        DisposableHelper.replace(parent.disposable, scheduler.scheduleDirect(parent));
    }

    public static final class SubscribeOnObserver<T>
            extends AtomicReference<io.reactivex.disposables.Disposable>
            implements SingleObserver<T>, io.reactivex.disposables.Disposable, Runnable {

        private static final long serialVersionUID = 7000911171163930287L;

        public final SingleObserver<? super T> downstream;

        public final SequentialDisposable disposable;

        public final Single source;

        public SubscribeOnObserver(SingleObserver<? super T> downstream, Single source) {
            this.downstream = downstream;
            this.source = source;
            this.disposable = new SequentialDisposable();
        }

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable d) {
            // Keeps only the first upstream Disposable, which dispose() then disposes through.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            DisposableHelper.dispose(disposable);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void run() {
            source.subscribe(this);
        }
    }

}

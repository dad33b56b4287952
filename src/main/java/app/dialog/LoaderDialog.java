/*
 * Shows a full-screen loading dialog whose icon spins without end, and which closes itself after a
 * timeout. The constructor sets up the window, inflates the layout and builds the rotation.
 * onCreate starts a one-shot 60-second timer, and onStop disposes it. onStart attaches the
 * rotation to the icon, and dismiss detaches it. The disposable field connects the timer to
 * onStop, and rotateAnimation connects onStart to dismiss.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.databinding.DataBindingUtil;

import app.databinding.LoadingBindingBase;

import callbacks.DismissOnNextAction;

import com.pelnonor.R;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.functions.Functions;

import io.reactivex.Scheduler;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.internal.operators.observable.ObservableTimer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class LoaderDialog extends Dialog {

    /**
     * Binding for R.layout.fragment_custom_loader; its iconView is the view that the rotation is
     * attached to and cleared from.
     */
    public LoadingBindingBase binding;

    /**
     * Subscription to the auto-dismiss timer, set in onCreate; it is null until the dialog has
     * been created.
     */
    public Disposable disposable;

    public DismissListener listener;

    public Animation rotateAnimation;

    public LoaderDialog(Context context) {
        super(context, R.style.LoaderDialog);

        // Each window step runs only when getWindow() is non-null; a null window leaves lp null
        // and skips setAttributes.
        WindowManager.LayoutParams lp;
        Window window = getWindow();
        if (window != null) {
            lp = window.getAttributes();
        } else {
            lp = null;
        }
        if (lp != null) {
            lp.gravity = Gravity.CENTER_HORIZONTAL;
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setAttributes(lp);
        }
        setTitle(null);
        setCancelable(true);
        setOnCancelListener(null);
        Window window3 = getWindow();
        if (window3 != null) {
            // -1 is MATCH_PARENT for both width and height, so the dialog window fills the screen.
            window3.setLayout(-1, -1);
        }

        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflated with no parent and without attaching, so the root becomes the dialog's whole
        // content view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_custom_loader, null, false, null);
        setContentView(binding.getRoot());

        // Pivot type 1 is Animation.RELATIVE_TO_SELF, and 0.5f on both axes places the pivot at
        // the view's own centre.
        rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f,
            1, 0.5f);
        Animation animation = rotateAnimation;
        if (animation != null) {
            // -1 is Animation.INFINITE; with 2000 ms per turn and a linear interpolator, the icon
            // turns at a constant 180 degrees per second.
            animation.setRepeatCount(-1);
        }
        Animation animation2 = rotateAnimation;
        if (animation2 != null) {
            animation2.setDuration(2000L);
        }
        Animation animation3 = rotateAnimation;
        if (animation3 != null) {
            animation3.setInterpolator(new LinearInterpolator());
        }
    }

    @Override
    public void dismiss() {

        // Stops and detaches the rotation before any window check, so the icon is stopped even
        // when the dialog is not shown.
        Animation animation = rotateAnimation;
        if (animation != null) {
            animation.reset();
            binding.iconView.clearAnimation();
        }
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // A decor view with no parent is not attached to the window manager; then super.dismiss is
        // skipped, and the call only stops the animation.
        ViewParent parent = window.getDecorView().getParent();
        if (parent != null) {
            super.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dismisses the loader by itself after 60 seconds
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = Schedulers.io();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Emits once after 60 seconds on the io scheduler. It is observed on the main thread, so
        // the dismiss runs on the UI thread. Math.max clamps a negative delay to 0, and here it
        // yields 60. Errors go to RxJava's global error handler.
        disposable = new ObservableTimer(Math.max(60L, 0L), unit, scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DismissOnNextAction(this),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The rotation is left off when the application context is null, or when that context is a
        // destroyed or finishing Activity.
        boolean isStartAnimation = false;

        Context applicationContext = getContext().getApplicationContext();
        if (applicationContext != null) {
            if (applicationContext instanceof Activity) {
                Activity act = (Activity) applicationContext;
                if (act.isDestroyed() || act.isFinishing()) {
                    isStartAnimation = false;
                } else {
                    isStartAnimation = true;
                }
            } else {
                isStartAnimation = true;
            }
        }
        if (isStartAnimation && rotateAnimation != null) {
            binding.iconView.setAnimation(rotateAnimation);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Disposing here stops the pending 60-second dismiss from firing after the dialog has
        // stopped.
        Disposable callbackSubscriber = disposable;

        if (callbackSubscriber != null) {
            if (!callbackSubscriber.isDisposed()) {
                Disposable callbackSubscriber2 = disposable;
                callbackSubscriber2.dispose();
            }
        }
    }


    /**
     * Single-method callback with no arguments, named onCompleted.
     */
    public interface DismissListener{
        void onCompleted();
    }
}

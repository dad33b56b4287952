package app.support;

/*
 * The cases of ActionRunnable that are runnables of the libraries (Compose's hover exit,
 * ConstraintLayout's Carousel, ContentLoadingProgressBar, an event dispatcher of the measurement
 * copy, zxing-android-embedded, Juspay) merged into the app's runnable. No code of this project
 * posts them, and they reach private members of minified library builds (Compose is not served at
 * all), so this file stays out of the build (README).
 */

import android.view.MotionEvent;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.widget.ContentLoadingProgressBar;
import com.journeyapps.barcodescanner.CameraPreview;
import tasks.TaskOwner;
import errors.ErrorConsumer;
import in.juspay.services.HyperServices;
import android.content.Intent;
import java.util.Objects;

public final class LibraryActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public LibraryActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AndroidComposeView composeView = (AndroidComposeView) this.target;
                // The flag is cleared before dispatch so the event is sent only once even if
                // dispatch posts more work.
                composeView.F2 = false;
                MotionEvent motionEvent = composeView.A2;
                // Action 10 is MotionEvent.ACTION_HOVER_EXIT; any other pending event means the
                // stored event was not replaced as expected, so this throws instead of dispatching
                // it.
                boolean isHoverExit = motionEvent.getActionMasked() == 10;
                if (isHoverExit) {
                    composeView.K(motionEvent);
                    return;
                } else {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.".toString());
                }
            }
            case 1: {
                Carousel carousel = (Carousel) this.target;
                carousel.Q1.setTransitionDuration(carousel.d2);
                int index = carousel.c2;
                // Indices below the threshold transition to one state, all others to the other,
                // both using the same duration set just above.
                if (index < carousel.P1) {
                    carousel.Q1.K(carousel.V1, carousel.d2);
                    return;
                } else {
                    carousel.Q1.K(carousel.W1, carousel.d2);
                    return;
                }
            }
            case 2: {
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.target;
                int unusedValue = ContentLoadingProgressBar.c;
                Objects.requireNonNull(contentLoadingProgressBar);
                System.currentTimeMillis();
                // Zero is View.VISIBLE.
                contentLoadingProgressBar.setVisibility(0);
                return;
            }
            case 8: {
                TaskOwner owner = (TaskOwner) this.target;
                owner.dispatcher.dispatch(new ErrorConsumer(owner, 3));
                return;
            }
            case 9:
                CameraPreview.a(((CameraPreview.c) this.target).this$0);
                return;
            case 10: {
                com.journeyapps.barcodescanner.a_2 manager = (com.journeyapps.barcodescanner.a_2) this.target;
                Objects.requireNonNull(manager);
                Intent scanIntent = new Intent("com.google.zxing.client.android.SCAN");
                scanIntent.putExtra("TIMEOUT", true);
                // Result code 0 is Activity.RESULT_CANCELED, with a TIMEOUT extra so the caller
                // can tell a timeout from a user cancel.
                manager.a.setResult(0, scanIntent);
                manager.a();
                return;
            }
            default:
                HyperServices.f((HyperServices) this.target);
                return;
        }
    }
}

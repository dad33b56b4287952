package app.drawables;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import android.view.View;
import com.zenrovex.indiasdk.PayOptionsActivity;

/**
 * Hides the view once the animation ends. View.GONE means the view also gives up its layout
 * space.
 */
public class PayOptionsAnimEndListener extends AnimatorListenerAdapter {
    public final PayOptionsActivity activity;

    public PayOptionsAnimEndListener(PayOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Runs after the superclass hook, so the view is removed only when the animation has
        // finished.
        activity.breakupLayout.setVisibility(View.GONE);
    }
}

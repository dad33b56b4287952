package app.drawables;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zenrovex.indiasdk.PayOptionsListViewActivity;

/**
 * Hides the list activity's view when the animation ends. 8 is View.GONE.
 */
public class PayOptionsListAnimEndListener extends AnimatorListenerAdapter {
    public final PayOptionsListViewActivity activity;

    public PayOptionsListAnimEndListener(PayOptionsListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Runs after the superclass hook, so the view disappears only once the animation has
        // completed.
        activity.breakupLayout.setVisibility(8);
    }
}

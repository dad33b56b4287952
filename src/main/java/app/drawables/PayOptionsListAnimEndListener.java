/*
 * Behaves like PayOptionsListAnimEndCallback: it sets the activity's breakupLayout to GONE on
 * animation end, including after a cancel, since a cancel also ends an Animator.
 */
package app.drawables;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import android.view.View;
import com.zenrovex.indiasdk.PayOptionsListViewActivity;

/**
 * Hides the list activity's view (View.GONE) when the animation ends.
 */
public class PayOptionsListAnimEndListener extends AnimatorListenerAdapter {
    /**
     * Held for as long as the listener lives, so the activity stays reachable while the animator
     * keeps this listener.
     */
    public final PayOptionsListViewActivity activity;

    public PayOptionsListAnimEndListener(PayOptionsListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.breakupLayout.setVisibility(View.GONE);
    }
}

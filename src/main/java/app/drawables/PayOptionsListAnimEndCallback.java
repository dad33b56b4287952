/*
 * Hides a PayOptionsListViewActivity's breakupLayout when an animation it listens to ends.
 */
package app.drawables;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import android.view.View;
import com.zenrovex.indiasdk.PayOptionsListViewActivity;

public class PayOptionsListAnimEndCallback extends AnimatorListenerAdapter {
    public final PayOptionsListViewActivity activity;

    public PayOptionsListAnimEndCallback(PayOptionsListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // AnimatorListenerAdapter's own onAnimationEnd is empty. The hide below also runs after a
        // cancel, because a cancelled Animator still reports its end.
        super.onAnimationEnd(animation);
        // GONE, so the view also releases its layout space.
        activity.breakupLayout.setVisibility(View.GONE);
    }
}

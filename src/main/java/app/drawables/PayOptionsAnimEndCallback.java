package app.drawables;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import android.view.View;
import com.zenrovex.indiasdk.PayOptionsActivity;

/**
 * Does the same as the end listener: on animation end, the same view is set to View.GONE.
 */
public class PayOptionsAnimEndCallback extends AnimatorListenerAdapter {
    public final PayOptionsActivity activity;

    public PayOptionsAnimEndCallback(PayOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // GONE, so the hidden view takes no layout space.
        activity.breakupLayout.setVisibility(View.GONE);
    }
}

/*
 * When an animation on an a_2 fragment ends, clears the fragment's r2 flag and hides its p2
 * layout; start and repeat events are ignored.
 */
package app.ui.observers;

import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.payu.ui.view.fragments.a_2;

public final class FragmentAnimationListener implements Animation.AnimationListener {
    public final a_2 fragment;

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    public FragmentAnimationListener(a_2 paymentCardFragment) {
        this.fragment = paymentCardFragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        a_2 paymentCardFragment = this.fragment;
        paymentCardFragment.r2 = false;
        LinearLayout linearLayout = paymentCardFragment.p2;
        if (linearLayout != null) {
            // 8 is View.GONE, so the layout stops taking space as well as being hidden.
            linearLayout.setVisibility(8);
        }
    }
}

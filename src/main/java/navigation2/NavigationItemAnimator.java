/*
 * Forwards each animation frame to a NavigationBarItemView by calling its e method with the
 * current animated value and the fixed offset.
 */
package navigation2;

import android.animation.ValueAnimator;

import com.google.android.material.navigation.NavigationBarItemView;

public class NavigationItemAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final NavigationBarItemView view;
    public final float offset;

    public NavigationItemAnimator(NavigationBarItemView view, float offset) {
        this.view = view;
        this.offset = offset;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float-valued animator, for example one built with ofFloat; int values
        // would throw ClassCastException.
        float animatedValue = (float) animation.getAnimatedValue();
        view.e(animatedValue, offset);
    }
}

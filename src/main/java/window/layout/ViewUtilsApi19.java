package window.layout;

import android.annotation.SuppressLint;
import android.view.View;

/**
 * Mapper that tries the View transition-alpha methods and falls back to plain alpha. The first
 * NoSuchMethodError clears the shared static flag, so later calls on any instance go straight to
 * getAlpha or setAlpha. Its transform and animation resets do nothing.
 */
public class ViewUtilsApi19 extends WindowLayoutMapper {

    public static boolean useTransitionAlpha = true;

    @SuppressLint("NewApi")
    @Override
    public float getViewElevation(View view) {
        if (useTransitionAlpha) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                useTransitionAlpha = false;
            }
        }
        return view.getAlpha();
    }

    @Override
    public void resetViewTransform(View viewWithoutParent) {
    }

    @Override
    public void clearViewAnimation(View ignored) {
    }


    @SuppressLint("NewApi")
    @Override
    public void setViewAlpha(View view, float alpha) {
        if (useTransitionAlpha) {
            try {
                view.setTransitionAlpha(alpha);
                // Returning here skips the setAlpha fallback once transition alpha is set.
                return;
            } catch (NoSuchMethodError e) {
                useTransitionAlpha = false;
            }
        }
        view.setAlpha(alpha);
    }

}

/*
 * Static facade that routes View alpha, bounds and clip operations, picking one WindowLayoutMapper
 * at class load by SDK level. The two Property constants let property animators drive transition
 * alpha and clip bounds. Reads and writes of transition alpha pass through the picked mapper.
 */
package window.layout;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

/**
 * Helper for accessing {@link View} features through a version-specific implementation.
 */
public class ViewUtils {

    public static final Property<View, Float> translationAlphaProperty =
            new Property<View, Float>(Float.class, "translationAlpha") {
                @Override
                public Float get(View view) {
                    return ViewUtils.getTransitionAlpha(view);
                }

                @Override
                public void set(View view, Float alpha) {
                    impl.setViewAlpha(view, alpha);
                }
            };

    public static final Property<View, Rect> clipBoundsProperty =
            new Property<View, Rect>(Rect.class, "clipBounds") {
                @Override
                public Rect get(View object) {
                    return androidx.core.view.e_2.f_2.a(object);
                }

                @Override
                public void set(View object, Rect value) {
                    androidx.core.view.e_2.f_2.c(object, value);
                }
            };
    /**
     * Assigned in the static block below. It is public and non-final, so reassigning it changes
     * every helper in this class.
     */
    public static WindowLayoutMapper impl;

    static {
        // SDK 29 and up get ViewUtilsApi29, which calls the View methods directly. Older levels
        // get ViewUtilsApi22.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewUtilsApi29();
        } else {
            impl = new ViewUtilsApi22();
        }
    }

    /**
     * Get the transitionAlpha property of the view, which can modulate its alpha as part
     * of transitions.
     */
    public static float getTransitionAlpha(View view) {
        // The mapper's getViewElevation is what yields transition alpha here. In ViewUtilsApi19
        // and ViewUtilsApi29 it returns View.getTransitionAlpha.
        return impl.getViewElevation(view);
    }

    /**
     * Provides version-dependent access to {@link View#setLeftTopRightBottom}.
     */
    public static void setLeftTopRightBottom(View view,
            int left, int top, int right, int bottom) {
        impl.setViewBounds(view, left, top, right, bottom);
    }
}

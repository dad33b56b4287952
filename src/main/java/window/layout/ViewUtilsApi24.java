package window.layout;

import android.annotation.SuppressLint;
import android.view.View;

/**
 * Adds setViewBounds through View.setLeftTopRightBottom. Once a NoSuchMethodError clears the
 * static flag, every later call is a no-op and the view's bounds stay unchanged.
 */
public class ViewUtilsApi24 extends ViewUtilsApi23 {

    public static boolean useLeftTopRightBottom = true;

    @SuppressLint("NewApi")
    @Override
    public void setViewBounds(View view, int left, int top, int right, int bottom) {
        if (useLeftTopRightBottom) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                useLeftTopRightBottom = false;
            }
        }
    }

}

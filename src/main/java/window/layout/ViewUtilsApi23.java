package window.layout;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

/**
 * Adds matrix operations, each guarded by its own static flag that the first NoSuchMethodError
 * clears. Unlike alpha in ViewUtilsApi19, there is no fallback: after the flag is cleared, the
 * call does nothing.
 */
public class ViewUtilsApi23 extends ViewUtilsApi19 {

    public static boolean useGlobalMatrix = true;
    public static boolean useLocalMatrix = true;
    public static boolean useAnimationMatrix = true;


    @SuppressLint("NewApi")
    @Override
    public void setAnimationMatrix(View view, Matrix matrix) {
        if (useAnimationMatrix) {
            try {
                // A missing method leaves the view's animation matrix as it was.
                view.setAnimationMatrix(matrix);
            } catch (NoSuchMethodError e) {
                useAnimationMatrix = false;
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void transformToGlobal(View view, Matrix matrix) {
        if (useGlobalMatrix) {
            try {
                // If the call fails or is skipped, matrix keeps its input values, so callers
                // receive it untransformed.
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError e) {
                useGlobalMatrix = false;
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void transformToLocal(View view, Matrix matrix) {
        if (useLocalMatrix) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError e) {
                useLocalMatrix = false;
            }
        }
    }

}

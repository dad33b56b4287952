package window.layout;

import android.graphics.Matrix;
import android.view.View;

/**
 * ViewUtils chooses this mapper from SDK 29, where these View methods are public. Each call goes
 * straight to the View, with no flag or catch, so a NoSuchMethodError would reach the caller.
 */
public class ViewUtilsApi29 extends ViewUtilsApi22 {

    @Override
    public void transformToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public void transformToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public float getViewElevation(View view) {
        // Returns transition alpha, which ViewUtils.getTransitionAlpha reads through this method.
        return view.getTransitionAlpha();
    }

    @Override
    public void setViewBounds(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void setViewAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public void setAnimationMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);

    }

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}

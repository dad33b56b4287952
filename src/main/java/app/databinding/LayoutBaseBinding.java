/*
 * Abstract data binding for a base layout that stores only the root ConstraintLayout. The image
 * view and three text views given to the constructor are not kept, and the local field count goes
 * straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public LayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView cameraImageView,
            ConstraintLayout rootLayout, AppCompatTextView titleView,
            AppCompatTextView subTitleView, AppCompatTextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}

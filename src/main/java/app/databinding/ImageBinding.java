/*
 * Declares an abstract data-binding holder whose one bound widget is an image view. The
 * constructor stores that view and passes the root to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final androidx.appcompat.widget.AppCompatImageView imageView;

    public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount );
        this.imageView = imageView;
    }
}

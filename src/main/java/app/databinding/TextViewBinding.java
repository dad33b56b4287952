/*
 * Declares a data-binding base for a layout with a single AppCompatTextView, kept in textView. It
 * has no variables or setters of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}

/*
 * Abstract base for bindings with no typed view fields. It passes the component, root and root
 * index straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {

    public static final int rootIndex = 0;

    public EmptyBinding(Object component, View root, int rootIndex) {
        super(component, root, rootIndex);
    }
}

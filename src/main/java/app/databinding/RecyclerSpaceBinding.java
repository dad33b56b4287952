/*
 * Abstract binding that exposes the recycler view of a layout containing a spacer. bind attaches
 * it to an existing fragment_mo_merchant_search view, using the default component when none is
 * given.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSpaceBinding extends ViewDataBinding {

    public static final int rootIndex = 0;

    public final RecyclerView recyclerView;

    public RecyclerSpaceBinding(Object component, View root, int rootIndex, RecyclerView recyclerView, Space space) {
        super(component, root, rootIndex);
        this.recyclerView = recyclerView;

    }


    public static RecyclerSpaceBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast requires the binding registered for that layout to be a RecyclerSpaceBinding;
     * otherwise it throws ClassCastException.
     */
    public static RecyclerSpaceBinding bind(android.view.View view, Object component) {
        return (RecyclerSpaceBinding) bind(component, view, com.pelnonor.R.layout.fragment_mo_merchant_search);
    }
}

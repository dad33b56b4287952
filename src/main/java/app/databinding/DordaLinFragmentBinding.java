/*
 * Declares the data-binding base for a list screen with a root ConstraintLayout and a
 * RecyclerView. It exposes the ViewBindingCallback field mFragment through getFragment and leaves
 * setFragment to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.mo.dordalin.DordaLinFragment;

public abstract class DordaLinFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setFragment(DordaLinFragment.ViewBindingCallback fragment);

    public DordaLinFragment.ViewBindingCallback mFragment;

    public DordaLinFragment.ViewBindingCallback getFragment() {
        return mFragment;
    }

    public DordaLinFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    public static DordaLinFragmentBinding bind(android.view.View view) {
        // Supplies DataBindingUtil's default component when the caller gives none.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DordaLinFragmentBinding bind(android.view.View view, Object component) {
        // Both overloads bind the view against the fragment_mo_merchants layout id and cast the
        // result to this type.
        return (DordaLinFragmentBinding) bind(component, view, com.pelnonor.R.layout.fragment_mo_merchants);
    }
}

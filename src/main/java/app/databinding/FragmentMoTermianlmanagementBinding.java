/*
 * Base for the terminal management binding: subclasses pass the root and the recycler view up
 * through the constructor and implement setListener, whose value getListener reads back from
 * mListener. The bind overloads take a view that is already inflated and let ViewDataBinding
 * resolve the binding by layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.mo.moterminalmanagement.MoQuariVexFragment;

/**
 * Base binding of fragment_mo_termianlmanagement: the root, the terminal management menu list and
 * the listener variable.
 */
public abstract class FragmentMoTermianlmanagementBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView terminalList;

    /**
     * Null until a subclass's setListener stores a handler.
     */
    @Nullable
    protected MoQuariVexFragment.ActionHandler mListener;

    protected FragmentMoTermianlmanagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, Space bottomSpace, RecyclerView terminalList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.terminalList = terminalList;
    }

    public abstract void setListener(@Nullable MoQuariVexFragment.ActionHandler listener);

    @Nullable
    public MoQuariVexFragment.ActionHandler getListener() {
        return mListener;
    }

    public static FragmentMoTermianlmanagementBinding bind(android.view.View view) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMoTermianlmanagementBinding bind(android.view.View view, Object component) {
        // The cast assumes the layout id resolves to this binding type.
        return (FragmentMoTermianlmanagementBinding) bind(component, view, com.pelnonor.R.layout.fragment_mo_termianlmanagement);
    }
}

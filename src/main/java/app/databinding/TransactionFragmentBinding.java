/*
 * Declares the data-binding base for the transaction list screen. It keeps the root
 * ConstraintLayout and the RecyclerView and leaves setFragment, which takes a BindingCallback, to
 * a subclass. Static bind helpers attach the binding to an existing view.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.transactions.TransactionFragment;

public abstract class TransactionFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setFragment(TransactionFragment.BindingCallback fragment);

    public TransactionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout, RecyclerView recyclerView, Space space
            , AppCompatTextView transactionHeading) {
        // The Space and the heading text are accepted in the layout's view order only.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    public static TransactionFragmentBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TransactionFragmentBinding bind(android.view.View view, Object component) {
        // Binds against the fragment_transaction layout id. The one-argument overload supplies
        // DataBindingUtil's default component.
        return (TransactionFragmentBinding) bind(component, view, com.pelnonor.R.layout.fragment_transaction);
    }
}

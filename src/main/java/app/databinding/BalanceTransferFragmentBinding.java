/*
 * Declares the data-binding base for a list screen. It keeps the root ConstraintLayout and the
 * RecyclerView, and leaves setFragment, which takes a BalanceTransferClickListener, for a subclass
 * to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.balancetransfer.BalanceTransferFragment;

public abstract class BalanceTransferFragmentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    public abstract void setFragment(
            BalanceTransferFragment.BalanceTransferClickListener fragment);

    public BalanceTransferFragmentBinding(Object _bindingComponent, View _root
            , int _localFieldCount, ConstraintLayout rootLayout, AppCompatTextView balanceTransfer
            , Space space, RecyclerView recyclerView) {
        // The heading text and the Space are accepted in the layout's view order but are not
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}

/*
 * Abstract data-binding class for the cardless-transaction layout. It holds the add button, the
 * content layout, the included empty-state binding and the list, and offers static bind helpers
 * that attach an existing view to this binding type through the library's layout lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.viewers.cards.landadex.cardless.CardlessTransactionFragment;

public abstract class FragmentCardlessTransactionBinding extends ViewDataBinding {
    public static final int sNoId = 0;

    public final EmptyListBinding emptyState;

    public final AppCompatImageView addButton;
    public CardlessTransactionFragment.BindingCallback callback;

    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    public abstract void setHandler(CardlessTransactionFragment.BindingCallback bindingCallback);

    /**
     * Passes the library's default component, so this is the same as calling the two-argument form
     * with DataBindingUtil.getDefaultComponent().
     */
    public static FragmentCardlessTransactionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCardlessTransactionBinding bind(View view, Object component) {
        // The three-argument call resolves to the inherited static ViewDataBinding.bind with this
        // layout's resource id, and the result is cast to this type.
        return (FragmentCardlessTransactionBinding) bind(component, view, R.layout.fragment_cardless_transaction);
    }

    /**
     * The text view and the Space arguments are dropped; only four of the views are kept in
     * fields.
     */
    public FragmentCardlessTransactionBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, EmptyListBinding emptyListBinding, AppCompatTextView appCompatTextView, RecyclerView recyclerView, Space space) {
        super(obj, view, i);
        this.addButton = appCompatImageView;
        this.contentLayout = constraintLayout;
        this.emptyState = emptyListBinding;
        this.recyclerView = recyclerView;
    }
}

package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.cards.landadex.cardless.CardlessTransactionFragment;

/**
 * Base binding for the cardless transactions screen. The header text view and the Space are
 * accepted but not stored.
 */
public abstract class FragmentCardlessTransactionBinding extends ViewDataBinding {
    public static final int sNoId = 0;

    /**
     * This holds the binding of an included layout rather than a single view.
     */
    public final EmptyListBinding emptyList;

    public final AppCompatImageView headerIcon;
    public CardlessTransactionFragment.BindingCallback mHandler;

    public final ConstraintLayout contentLayout;

    public final RecyclerView transactionsList;

    public abstract void setHandler(CardlessTransactionFragment.BindingCallback bindingCallback);

    public FragmentCardlessTransactionBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, EmptyListBinding emptyListBinding, AppCompatTextView appCompatTextView, RecyclerView recyclerView, Space space) {
        super(obj, view, i);
        this.headerIcon = appCompatImageView;
        this.contentLayout = constraintLayout;
        this.emptyList = emptyListBinding;
        this.transactionsList = recyclerView;
    }
}

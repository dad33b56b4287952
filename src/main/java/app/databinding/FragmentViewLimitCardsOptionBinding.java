package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.cards.solrotro.cardoptions.ViewLimitCardsOptionFragment;

/**
 * Base binding for the card options list. Subclasses implement setHandler for the layout's handler
 * variable.
 */
public abstract class FragmentViewLimitCardsOptionBinding extends ViewDataBinding {
    public static final int sNoId = 0;

    public final RecyclerView cardsRecyclerView;

    public abstract void setHandler(ViewLimitCardsOptionFragment.BindingListener bindingListener);

    public FragmentViewLimitCardsOptionBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.cardsRecyclerView = recyclerView;
    }
}

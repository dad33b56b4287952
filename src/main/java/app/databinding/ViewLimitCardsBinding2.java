package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsFragment;

/**
 * Base binding for the limit cards list. headingText is accepted but not stored.
 */
public abstract class ViewLimitCardsBinding2 extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final RecyclerView cardsList;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The argument order must match the generated subclass's super call.
     */
    public ViewLimitCardsBinding2(final Object bindingComponent, final View root, final int flag,
                                     final AppCompatTextView headingText, final RecyclerView cardsList) {
        super(bindingComponent, root, flag);
        this.cardsList = cardsList;
    }

    public abstract void setFragment(ViewLimitCardsFragment.BindingListener Fragment);
}

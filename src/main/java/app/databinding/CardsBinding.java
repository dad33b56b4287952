/*
 * Abstract data-binding base for a layout with a title, search field, list, header include and
 * container. The constructor passes the binding component, root view and flag to ViewDataBinding,
 * then keeps five of the given views as public final fields. A generated subclass implements
 * setFragment to receive the screen's callback.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.cards.CardsFragment;

public abstract class CardsBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final ConstraintLayout rootLayout;
    public final EmptyListBinding headerView;
    public final AppCompatEditText searchInput;
    public final RecyclerView cardsList;
    public final LinearLayoutCompat container;

    static {
        DEFAULT_FLAGS = 0;
    }

    public CardsBinding(final Object bindingComponent, final View root, final int flag, final AppCompatTextView cardsTitle, final
    ConstraintLayout rootLayout,
                           final EmptyListBinding headerView, final AppCompatEditText searchInput, final RecyclerView cardsList, final LinearLayoutCompat container,
                           final Space spacer) {
        super(bindingComponent, root, flag);
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.searchInput = searchInput;
        this.cardsList = cardsList;
        this.container = container;
    }

    /**
     * Left abstract so each concrete binding decides how it stores the callback and when it
     * rebinds.
     */
    public abstract void setFragment(CardsFragment.ViewBindingCallback Fragment);
}

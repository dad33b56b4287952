/*
 * Abstract binding for the fragment_view_limit_cards layout that exposes its card RecyclerView and
 * holds the fragment listener in mFragment with a getter. Its static inflate and bind helpers both
 * use the default binding component, and setFragment is left to a generated subclass.
 */
package app.databinding;

import com.pelnonor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsFragment;

public abstract class ViewLimitCardsBinding2 extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final RecyclerView cardsList;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ViewLimitCardsBinding2(final Object bindingComponent, final View root, final int flag,
                                     final AppCompatTextView headingText, final RecyclerView cardsList) {
        super(bindingComponent, root, flag);
        this.cardsList = cardsList;
    }

    public abstract void setFragment(ViewLimitCardsFragment.BindingListener Fragment);

    /**
     * Null until something assigns it; getFragment returns it as it is.
     */
    public ViewLimitCardsFragment.BindingListener mFragment;

    public ViewLimitCardsFragment.BindingListener getFragment() {
        return mFragment;
    }

    /**
     * When attachToRoot is true the inflated view is added to root. When it is false, root only
     * supplies layout parameters and the caller adds the view.
     */
    public static ViewLimitCardsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewLimitCardsBinding2>inflateInternal(inflater, R.layout.fragment_view_limit_cards, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Requires a view inflated from fragment_view_limit_cards, because the cast relies on that
     * layout being bound to this type.
     */
    public static ViewLimitCardsBinding2 bind(View view) {
        return (ViewLimitCardsBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_view_limit_cards);
    }
}

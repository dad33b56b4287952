/*
 * Abstract data-binding holder for the card limit fragment. It keeps the layout, the included
 * loader's binding and the recycler, and holds a public marker field with a getter. It inflates or
 * binds R.layout.fragment_card_limit through the default component, and a concrete subclass
 * supplies setMarker.
 */
package app.databinding;

import com.pelnonor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.cards.CardLimitFragment;

public abstract class CardLimitBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final ConstraintLayout cardLimitLayout;
    public final ImageLayoutBinding2 customLoaderBinding;
    public final RecyclerView recyclerView;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Of the five views passed in, the text view and the Space are not kept. customLoaderBinding
     * is the included loader's own binding, not a view.
     */
    public CardLimitBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, ImageLayoutBinding2 customLoaderBinding2, RecyclerView recyclerView, Space space) {
        super(obj, view, i);
        this.cardLimitLayout = constraintLayout;
        this.customLoaderBinding = customLoaderBinding2;
        this.recyclerView = recyclerView;
    }

    /**
     * Public and not final. Nothing in this class writes it, so getMarker returns null until other
     * code assigns it.
     */
    public CardLimitFragment.Marker mMarker;

    public abstract void setMarker(CardLimitFragment.Marker marker);

    public CardLimitFragment.Marker getMarker() {
        return mMarker;
    }

    public static CardLimitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CardLimitBinding>inflateInternal(inflater, R.layout.fragment_card_limit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CardLimitBinding bind(View view) {
        return (CardLimitBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_card_limit);
    }
}

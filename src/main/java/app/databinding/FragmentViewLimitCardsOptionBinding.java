/*
 * Abstract binding for the limit-cards option layout. It holds the menu list and a handler, with
 * static helpers that inflate the layout or bind an existing view using the library's default
 * component.
 */
package app.databinding;

import com.pelnonor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.cards.solrotro.cardoptions.ViewLimitCardsOptionFragment;

public abstract class FragmentViewLimitCardsOptionBinding extends ViewDataBinding {
    public static final int sNoId = 0;

    public final RecyclerView menuList;

    public abstract void setHandler(ViewLimitCardsOptionFragment.BindingListener bindingListener);

    public FragmentViewLimitCardsOptionBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.menuList = recyclerView;
    }

    /**
     * getHandler returns this field, while setHandler is the abstract setter that subclasses
     * implement.
     */
    public ViewLimitCardsOptionFragment.BindingListener mHandler;

    public ViewLimitCardsOptionFragment.BindingListener getHandler() {
        return mHandler;
    }

    public static FragmentViewLimitCardsOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout resource into root, attaching only when attachToRoot
        // is true, and returns the binding generated for that layout.
        return ViewDataBinding.<FragmentViewLimitCardsOptionBinding>inflateInternal(inflater, R.layout.fragment_view_limit_card_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves through ViewDataBinding.bind with the option layout's id and casts the result to
     * this type.
     */
    public static FragmentViewLimitCardsOptionBinding bind(View view) {
        return (FragmentViewLimitCardsOptionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_view_limit_card_option);
    }
}

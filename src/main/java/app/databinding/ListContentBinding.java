/*
 * Abstract data-binding holder exposing a constraint layout and a recycler. It binds to an
 * inflated R.layout.fragment_manage_merchant_card_mapping view.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelnonor.R;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final ConstraintLayout contentLayout;
    public final RecyclerView contentRecycler;

    static {
        NO_FLAGS = 0;
    }

    /**
     * The text view and Space arguments are not kept.
     */
    public ListContentBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, RecyclerView recyclerView, Space space) {
        super(obj, view, i);
        this.contentLayout = constraintLayout;
        this.contentRecycler = recyclerView;
    }

    public static ListContentBinding bind(View view) {
        // Uses the default component and the inherited static bind for that layout, then casts the
        // result to this type.
        return (ListContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_manage_merchant_card_mapping);
    }
}

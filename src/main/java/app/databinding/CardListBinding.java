/*
 * Abstract data-binding base that exposes four views of a layout as final fields: two text views,
 * a constraint layout and a recycler view. The constructor hands the binding component, root and
 * local field count to ViewDataBinding and keeps four of its six view arguments. The static bind
 * methods attach an already inflated view, using either the default component or a given one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardListBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView headingView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subheadingView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public CardListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.AppCompatTextView headingView, androidx.appcompat.widget.AppCompatTextView subheadingView
        , androidx.constraintlayout.widget.ConstraintLayout container, androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.legacy.widget.Space space) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headingView = headingView;
        this.subheadingView = subheadingView;
        this.container = container;
        this.recyclerView = recyclerView;
    }


    public static CardListBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks the binding up by the layout id given to ViewDataBinding.bind and casts the result to
     * this type.
     */
    public static CardListBinding bind(android.view.View view, Object component) {
        return (CardListBinding) bind(component, view, com.pelnonor.R.layout.fragment_mo_merchant_detail);
    }
}

/*
 * Abstract data-binding base for the individual-card view-limit layout. It keeps five of its eight
 * views (the title, the card number input, the submit and cancel buttons and the cards list) plus
 * a handler field. A subclass implements setHandler, and getHandler returns whatever mHandler
 * holds. inflate and bind both go through ViewDataBinding with the default binding component and
 * the fragment_view_limits_individual_card layout.
 */
package app.databinding;

import com.pelnonor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.viewers.cards.solrotro.individualcard.ViewLimitIndividualCardFragment;

public abstract class ViewLimitIndividualCardBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText cardNumberInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cardsList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton cancelButton;
    /**
     * Public and read back by getHandler; it is null until something assigns it.
     */
    public ViewLimitIndividualCardFragment.BindingCallback mHandler;

    public ViewLimitIndividualCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatEditText cardNumberInput
        , androidx.appcompat.widget.AppCompatTextView subTitleView
        , androidx.appcompat.widget.AppCompatButton submitButton, androidx.appcompat.widget.LinearLayoutCompat endView
        , androidx.recyclerview.widget.RecyclerView cardsList, androidx.appcompat.widget.AppCompatButton cancelButton
        , android.widget.Space startSpacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.cardNumberInput = cardNumberInput;
        this.submitButton = submitButton;
        this.cardsList = cardsList;
        this.cancelButton = cancelButton;
    }

    public abstract void setHandler(ViewLimitIndividualCardFragment.BindingCallback handler);

    public ViewLimitIndividualCardFragment.BindingCallback getHandler() {
        return mHandler;
    }

    /**
     * Creates the view and its binding in one step; when attachToRoot is true, the new view is
     * added to root.
     */
    public static ViewLimitIndividualCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewLimitIndividualCardBinding>inflateInternal(inflater, R.layout.fragment_view_limits_individual_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLimitIndividualCardBinding bind(View view) {
        // Binds an already inflated view; the cast assumes the binding created for that layout is
        // of this type.
        return (ViewLimitIndividualCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_view_limits_individual_card);
    }
}

package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.viewers.cards.solrotro.individualcard.ViewLimitIndividualCardFragment;

/**
 * Binding for the individual card limit screen. The subtitle, end view and spacer arguments are
 * not kept.
 */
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
     * Handler set through setHandler. Concrete subclasses store it here.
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
}

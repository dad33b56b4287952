/*
 * Declares the abstract data-binding holder for a card-to-card transfer screen. Its constructor
 * receives widgets that were already found, keeps the ones the screen code reaches as public final
 * fields, and passes the root view to ViewDataBinding. The listener is a separate mutable field
 * that the abstract setListener is meant to supply. Code that reads the listener must cope with
 * null until that call happens.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.balancetransfer.cardtocard.CardToCardFragment;

public abstract class CardToCardBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final androidx.appcompat.widget.AppCompatEditText amountInput;

    public final androidx.appcompat.widget.AppCompatSpinner bankSpinner;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final androidx.appcompat.widget.AppCompatButton confirmButton;

    public final androidx.appcompat.widget.AppCompatButton cancelButton;

    public final androidx.appcompat.widget.AppCompatSpinner cardSpinner;

    public final android.widget.EditText sourceCardInput;

    public final android.widget.EditText destinationCardInput;

    /**
     * The constructor does not touch this field, so it stays null until something assigns it. It
     * is public and non-final, so it can be replaced at any time.
     */
    public CardToCardFragment.ViewBindingListener listener;

    public CardToCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatEditText amountInput, AppCompatTextView amountView,
                                AppCompatTextView feeOfferView, AppCompatSpinner bankSpinner, AppCompatTextView nameView,
                                HorizontalScrollView feeView, RecyclerView recyclerView, AppCompatButton confirmButton,
                                AppCompatButton cancelButton, AppCompatSpinner spinner, AppCompatTextView amountLabelView,
                                AppCompatTextView feeLabelView, AppCompatTextView feeAmountView, EditText sourceCardInput, EditText destinationCardInput
    ) {
        // Passes the binding component, the root and the count of tracked local fields to
        // ViewDataBinding. Java requires this call before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount );
        this.amountInput = amountInput;
        this.bankSpinner = bankSpinner;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        // The parameter named spinner becomes cardSpinner. Arguments are positional, and several
        // share the AppCompatSpinner or AppCompatButton type, so swapping two of them still
        // compiles but binds the wrong widget.
        this.cardSpinner = spinner;
        this.sourceCardInput = sourceCardInput;
        this.destinationCardInput = destinationCardInput;
    }

    public abstract void setListener(CardToCardFragment.ViewBindingListener viewBindingListener);
}

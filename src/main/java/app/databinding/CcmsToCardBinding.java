/*
 * Abstract data binding for a transfer form that keeps the input field, card spinner, submit
 * button and text input, plus a public handler field for subclasses to fill through setHandler.
 * The label, hint, itemError and list views passed to the constructor are accepted but not stored,
 * and no bind helper is defined here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardFragment;

public abstract class CcmsToCardBinding extends ViewDataBinding{
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatEditText inputField;
    public final AppCompatSpinner cardSpinner;
    public final AppCompatButton submitButton;
    public final EditText textInput;
    public CCMSToCardFragment.LayoutHolder handler;
    /**
     * Arguments must arrive in this exact order: several neighbours share the type
     * AppCompatTextView, so a swap still compiles but binds the wrong view. Only four of the eight
     * views are kept.
     */
    public CcmsToCardBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText inputField, AppCompatTextView label, AppCompatSpinner cardSpinner, AppCompatTextView hint, AppCompatTextView itemError, AppCompatButton submitButton, AppCompatTextView list, EditText textInput) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.cardSpinner = cardSpinner;
        this.submitButton = submitButton;
        this.textInput = textInput;
    }

    public abstract void setHandler(CCMSToCardFragment.LayoutHolder handler);
}

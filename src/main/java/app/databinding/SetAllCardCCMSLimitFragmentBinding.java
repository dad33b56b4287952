/*
 * Declares the data-binding base for a limit-setting form. It keeps the included image layout
 * binding, an amount field, a spinner and the submit button, and leaves setView, which takes a
 * BindingCallback that mView can hold, to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.viewers.setcardccmslimit.SetAllCardCCMSLimitFragment;

public abstract class SetAllCardCCMSLimitFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public SetAllCardCCMSLimitFragment.BindingCallback mView;
    public final ImageLayoutBinding2 includedLayout;
    public final AppCompatEditText amountField;
    public final AppCompatSpinner spinner;
    public final AppCompatButton submitButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setView(SetAllCardCCMSLimitFragment.BindingCallback view);

    public SetAllCardCCMSLimitFragmentBinding(Object _bindingComponent, View _root
            , int _localFieldCount, AppCompatTextView currentCcmsLimit
            , ImageLayoutBinding2 includedLayout, AppCompatEditText amountField
            , AppCompatTextView currencyHint, AppCompatSpinner spinner
            , AppCompatTextView error, AppCompatButton submitButton) {
        // The current-limit text, currency hint and error view are accepted in the layout's view
        // order but not stored, so this type gives no access to them.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        this.amountField = amountField;
        this.spinner = spinner;
        this.submitButton = submitButton;
    }
}

/*
 * Abstract base for the paycode generation binding. A subclass passes in seventeen views of the
 * layout, and eight of them are kept as public fields: the three inputs, the spinner, two labels
 * and two buttons. setFragment is left to the subclass and takes the fragment's
 * BindingPlaceholder.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.viewers.paycode.PaycodeGenerationFragment;

public abstract class PaycodeBinding extends ViewDataBinding {

    /**
     * Assigned in the static block rather than at its declaration, so it is not a compile-time
     * constant. Other classes read it at run time instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;

    public final AppCompatEditText inputField;

    public final AppCompatTextView label;

    public final AppCompatButton submitButton;

    public final AppCompatTextView hintLabel;

    public final AppCompatEditText secondInput;

    public final AppCompatSpinner spinner;

    public final AppCompatButton generateButton;

    public final AppCompatAutoCompleteTextView autoCompleteInput;

    public PaycodeGenerationFragment.BindingPlaceholder mFragment;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The order of the seventeen view parameters must match the subclass's call. Many share a
     * type, so a swapped pair would still compile.
     */
    public PaycodeBinding(Object _bindingComponent, View _root, int
            _localFieldCount, AppCompatEditText inputField, AppCompatTextView buttonLabel,
                             AppCompatTextView headingLabel, AppCompatTextView label, AppCompatButton submitButton,
                             ConstraintLayout container, Guideline guideline, AppCompatTextView hintLabel,
                             AppCompatTextView posPinLabel, AppCompatEditText secondInput, AppCompatTextView terminalLabel,
                             AppCompatSpinner spinner, AppCompatTextView spinnerLabel, AppCompatButton generateButton,
                             ContentLoadingProgressBar progressBar, AppCompatAutoCompleteTextView autoCompleteInput,
                             AppCompatTextView inputLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.label = label;
        this.submitButton = submitButton;
        this.hintLabel = hintLabel;
        this.secondInput = secondInput;
        this.spinner = spinner;
        this.generateButton = generateButton;
        this.autoCompleteInput = autoCompleteInput;
    }

    public abstract void setFragment(PaycodeGenerationFragment.BindingPlaceholder handler);
}

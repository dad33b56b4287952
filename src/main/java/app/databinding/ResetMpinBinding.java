/*
 * Abstract binding for a form with an email input, error text, a radio group and a submit button.
 * It stores those four views plus a public fragment callback field, and leaves setFragment to a
 * generated subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.viewers.resetpin.ResetMPINFragment;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class ResetMpinBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final AppCompatEditText emailInput;
    public final AppCompatTextView errorText;
    public final RadioGroup periodGroup;
    public final AppCompatButton submitButton;

    /**
     * Not final, unlike the view fields, so it can be replaced after construction; it starts as
     * null.
     */
    public ResetMPINFragment.BindingCallback fragment;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The generated subclass hands the views over in this fixed order. Swapping two arguments of
     * the same type, such as the two MaterialRadioButton values, still compiles but binds the
     * wrong view.
     */
    public ResetMpinBinding(final Object bindingComponent, final View root, final int flag, final MaterialRadioButton
            radioButton, final AppCompatEditText emailInput, final AppCompatTextView errorText,
                               final MaterialRadioButton res, final LinearLayout contentLayout,
                               final RadioGroup periodGroup,
                               final AppCompatButton submitButton) {
        super(bindingComponent, root, flag);
        this.emailInput = emailInput;
        this.errorText = errorText;
        this.periodGroup = periodGroup;
        this.submitButton = submitButton;
    }

    public abstract void setFragment(ResetMPINFragment.BindingCallback Fragment);
}

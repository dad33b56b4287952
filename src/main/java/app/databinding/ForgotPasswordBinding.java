/*
 * Abstract data-binding holder for the forgot-password fragment, with a callback set through an
 * abstract setHandler. Two static bind overloads attach it to an already inflated
 * R.layout.fragment_forgot_password view, and one of them supplies DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.R;
import com.pelnonor.viewers.landing.forgotpassword.ForgotPasswordFragment;

/**
 * Keeps the email field, the user name field and the submit button. The card, layout, guideline and
 * Space are not stored.
 */
public abstract class ForgotPasswordBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final AppCompatEditText emailInput;
    public final AppCompatEditText userNameInput;
    public final AppCompatButton forgotSubmitButton;
    /**
     * Stays null until setHandler assigns it.
     */
    public ForgotPasswordFragment.ViewBindingCallback handler;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Arguments follow layout order, not field order. The first edit text becomes emailInput, the
     * second becomes userNameInput, and the button between them becomes forgotSubmitButton.
     */
    public ForgotPasswordBinding(Object obj, View view, int i, CardView cardView, ConstraintLayout constraintLayout, AppCompatEditText appCompatEditText, Guideline guideline, Space space, AppCompatButton appCompatButton, AppCompatEditText appCompatEditText2) {
        super(obj, view, i);
        this.emailInput = appCompatEditText;
        this.forgotSubmitButton = appCompatButton;
        this.userNameInput = appCompatEditText2;
    }

    public abstract void setHandler(ForgotPasswordFragment.ViewBindingCallback viewBindingCallback);

    public static ForgotPasswordBinding bind(View view) {
        // Same as the two-argument form, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ForgotPasswordBinding bind(View view, Object component) {
        // Calls the inherited static ViewDataBinding.bind for fragment_forgot_password and casts
        // the result to this type.
        return (ForgotPasswordBinding) bind(component, view, R.layout.fragment_forgot_password);
    }
}

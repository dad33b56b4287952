package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.viewers.landing.forgotpassword.ForgotPasswordFragment;

/**
 * Keeps the email field, the mobile field and the submit button. The card, layout, guideline and
 * Space are not stored.
 */
public abstract class ForgotPasswordBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final AppCompatEditText forgotEmailEdit;
    public final AppCompatEditText forgotMobileEdit;
    public final AppCompatButton forgotSubmitButton;
    /**
     * Stays null until setForgotPasswordFragment assigns it.
     */
    public ForgotPasswordFragment.ViewBindingCallback mFragmentHandler;

    static {
        NO_FLAGS = 0;
    }

    public ForgotPasswordBinding(Object obj, View view, int i, CardView cardView, ConstraintLayout constraintLayout, AppCompatEditText appCompatEditText, Guideline guideline, Space space, AppCompatButton appCompatButton, AppCompatEditText appCompatEditText2) {
        super(obj, view, i);
        this.forgotEmailEdit = appCompatEditText;
        this.forgotSubmitButton = appCompatButton;
        this.forgotMobileEdit = appCompatEditText2;
    }

    public abstract void setForgotPasswordFragment(ForgotPasswordFragment.ViewBindingCallback viewBindingCallback);
}

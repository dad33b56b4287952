package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.pelnonor.viewers.landing.loginviaotp.OtpGenerationFragment;

/**
 * mFragmentHandler is not final. It stays null until a subclass sets it through
 * setOtpGenerationFragment.
 */
public abstract class FragmentOtpGenerationBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final AppCompatEditText otpEditText;
    public final CustomLoaderBinding otpInputLayout;
    public final AppCompatEditText otpMobileEdit;
    public final TextView otpMessageText;
    public final AppCompatButton otpSubmitButton;
    public final AppCompatTextView otpTitleText;
    public OtpGenerationFragment.OtpGenerationCallback mFragmentHandler;

    static {
        NO_FLAGS = 0;
    }

    /**
     * The card, layout, guidelines and space are not stored. The parameter order still has to
     * match what subclasses pass.
     */
    public FragmentOtpGenerationBinding(Object obj, View view, int i, CardView cardView, ConstraintLayout constraintLayout, CustomLoaderBinding customLoaderBinding, Guideline guideline, Guideline guideline2, AppCompatEditText appCompatEditText, Space space, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView, AppCompatEditText appCompatEditText2, TextView textView) {
        super(obj, view, i);
        // otpInputLayout holds an included CustomLoaderBinding, not a view.
        this.otpInputLayout = customLoaderBinding;
        this.otpEditText = appCompatEditText;
        this.otpSubmitButton = appCompatButton;
        this.otpTitleText = appCompatTextView;
        this.otpMobileEdit = appCompatEditText2;
        this.otpMessageText = textView;
    }

    public abstract void setOtpGenerationFragment(OtpGenerationFragment.OtpGenerationCallback otpGenerationCallback);
}

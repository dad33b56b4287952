/*
 * Abstract data-binding holder for the OTP login fragment. It keeps the user name and password
 * fields, the login button, the unblock text, the version text and the included loader's binding.
 * It binds an inflated R.layout.fragment_otp_generation view through either the default component
 * or a given one.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.pelnonor.R;
import com.pelnonor.viewers.landing.loginviaotp.OtpGenerationFragment;

/**
 * mHandler is not final. It stays null until a subclass sets it through setHandler.
 */
public abstract class FragmentOtpGenerationBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final AppCompatEditText password;
    public final ImageLayoutBinding2 customLoader;
    public final AppCompatEditText userName;
    public final TextView versionBuild;
    public final AppCompatButton login;
    public final AppCompatTextView unblockPassword;
    public OtpGenerationFragment.OtpGenerationCallback mHandler;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Thirteen views and a loader binding arrive. The card, the layout, both guidelines and the
     * androidx.legacy Space are dropped. Argument order decides the two edit texts: the first
     * becomes password and the last becomes userName.
     */
    public FragmentOtpGenerationBinding(Object obj, View view, int i, CardView cardView, ConstraintLayout constraintLayout, ImageLayoutBinding2 customLoaderBinding, Guideline guideline, Guideline guideline2, AppCompatEditText appCompatEditText, Space space, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView, AppCompatEditText appCompatEditText2, TextView textView) {
        super(obj, view, i);
        // customLoader holds the included loader's binding, not a view.
        this.customLoader = customLoaderBinding;
        this.password = appCompatEditText;
        this.login = appCompatButton;
        this.unblockPassword = appCompatTextView;
        this.userName = appCompatEditText2;
        this.versionBuild = textView;
    }

    public abstract void setHandler(OtpGenerationFragment.OtpGenerationCallback otpGenerationCallback);

    public static FragmentOtpGenerationBinding bind(View view) {
        // Delegates with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOtpGenerationBinding bind(View view, Object component) {
        // Uses the inherited static bind for fragment_otp_generation and casts the result to this
        // type.
        return (FragmentOtpGenerationBinding) bind(component, view, R.layout.fragment_otp_generation);
    }
}

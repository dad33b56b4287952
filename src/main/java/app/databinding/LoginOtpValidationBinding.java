/*
 * Abstract data-binding base for the OTP validation layout. It holds the countdown text, the OTP
 * entry, the resend text and the verify button, plus the handler variable. Subclasses store the
 * handler through setHandler. The static bind methods get the binding for
 * fragment_login_otp_validation and cast it to this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.freedomotpview.OTPView;
import com.pelnonor.R;
import com.pelnonor.viewers.landing.loginviaotp.LoginOtpValidationFragment;

/**
 * Generated base binding of fragment_login_otp_validation: the OTP entry, the verify button, the
 * resend countdown and the resend link; the handler variable takes the two clicks.
 */
public abstract class LoginOtpValidationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView countDownText;
    @NonNull
    public final OTPView otpView;
    @NonNull
    public final AppCompatTextView resendOtp;
    @NonNull
    public final AppCompatButton submitButton;
    /**
     * Set through setHandler, and null until then.
     */
    @Nullable
    public LoginOtpValidationFragment.LoginOtpHandler mHandler;

    /**
     * The views arrive already mapped from the subclass constructor; _localFieldCount goes to
     * ViewDataBinding.
     */
    protected LoginOtpValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView countDownText, OTPView otpView, AppCompatTextView resendOtp,
            AppCompatButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownText = countDownText;
        this.otpView = otpView;
        this.resendOtp = resendOtp;
        this.submitButton = submitButton;
    }

    /**
     * Implementations keep the handler so clicks can be sent to it.
     */
    public abstract void setHandler(@Nullable LoginOtpValidationFragment.LoginOtpHandler handler);

    @NonNull
    public static LoginOtpValidationBinding bind(@NonNull View view) {
        // Uses the default binding component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginOtpValidationBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the binding for the view's layout is of another type.
        return (LoginOtpValidationBinding) bind(component, view, R.layout.fragment_login_otp_validation);
    }
}

/*
 * Abstract data-binding base for the OTP step of a password change. It holds the OTP view and the
 * submit button, plus one nullable handler variable that the generated subclass sets through the
 * abstract setHandler. The static bind methods turn an existing layout root into the concrete
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.freedomotpview.OTPView;
import com.pelnonor.R;
import com.pelnonor.viewers.changepassword.ChangePasswordOtpValidationFragment;

/**
 * Generated base binding of fragment_change_password_otp_validation: the OTP entry and the verify
 * button; the handler variable takes the click.
 */
public abstract class ChangePasswordOtpBinding extends ViewDataBinding {
    @NonNull
    public final OTPView otpView;
    @NonNull
    public final AppCompatButton submitButton;
    /**
     * Null until setHandler stores a handler; the subclass reads it when a click arrives.
     */
    @Nullable
    public ChangePasswordOtpValidationFragment.ChangePasswordOtpHandler mHandler;

    protected ChangePasswordOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            OTPView otpView, AppCompatButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.otpView = otpView;
        this.submitButton = submitButton;
    }

    public abstract void setHandler(@Nullable ChangePasswordOtpValidationFragment.ChangePasswordOtpHandler handler);

    @NonNull
    public static ChangePasswordOtpBinding bind(@NonNull View view) {
        // Uses the app-wide default binding component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangePasswordOtpBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; ViewDataBinding builds the binding and the
        // result is cast to this type.
        return (ChangePasswordOtpBinding) bind(component, view, R.layout.fragment_change_password_otp_validation);
    }
}

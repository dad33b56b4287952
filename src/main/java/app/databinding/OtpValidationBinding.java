/*
 * Abstract binding for the OTP validation layout that keeps the card view, the submit button and
 * the OTP entry view as final fields; the other constructor views are not stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.viewers.landing.OtpValidationFragment;
import com.freedomotpview.OTPView;

public abstract class OtpValidationBinding extends ViewDataBinding {

    public final CardView cardView;
    public final AppCompatButton submitButton;
    public final OTPView otpView;
    /**
     * Mutable and not set by the constructor, so it is null until setHandler or a caller assigns
     * it.
     */
    public OtpValidationFragment.OtpBindingListener handler;

    public OtpValidationBinding(Object _bindingComponent, View _root,
                                int _localFieldCount, CardView cardView, AppCompatButton submitButton,
                                AppCompatImageView imageView, AppCompatTextView headerTv, AppCompatTextView emailId,
                                AppCompatTextView didnot,
                                OTPView otpView, AppCompatTextView mTextViewCountDown,
                                AppCompatTextView getOTPs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.submitButton = submitButton;
        this.otpView = otpView;
    }

    public abstract void setHandler(OtpValidationFragment.OtpBindingListener Handler);
}

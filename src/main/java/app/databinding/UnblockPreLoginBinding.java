/*
 * Holds the nineteen views of the pre-login unblock screen, the NestedScrollView root included, in
 * final fields that the constructor fills once. Several parameters keep layout-style names while
 * their fields use other names. For example, tvMerchantID becomes merchantIdInput and tvOtp
 * becomes otpLabel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_prelogin_unblock; UnblockPreLoginActivity looks the views up by id and
 * passes them in the order of the constructor.
 */
public final class UnblockPreLoginBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;
    /**
     * A ConstraintLayout passed in as clTimer, separate from the showTimerText view.
     */
    @NonNull
    public final ConstraintLayout timerLayout;
    /**
     * A LinearLayout, although its constructor parameter is named clTopView.
     */
    @NonNull
    public final LinearLayout topView;
    @NonNull
    public final AppCompatEditText customerIdInput;
    @NonNull
    public final AppCompatEditText mobileNoInput;
    @NonNull
    public final AppCompatEditText otpInput;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout customerView;
    @NonNull
    public final LinearLayout terminalView;
    @NonNull
    public final LinearLayout topSearchingView;
    /** llUnblock: the OTP entry, resend and submit section shown once an OTP is sent. */
    @NonNull
    public final LinearLayout resendOtpLayout;
    @NonNull
    public final AppCompatTextView merchantIdHeading;
    @NonNull
    public final AppCompatTextView showTimerText;
    @NonNull
    public final ConstraintLayout toolbar;
    /**
     * A text view, not a Button, passed in as tvGenerateOtp; submitButton below is a text view as
     * well.
     */
    @NonNull
    public final AppCompatTextView generateOtpButton;
    /**
     * An edit text, taken from the parameter tvMerchantID.
     */
    @NonNull
    public final AppCompatEditText merchantIdInput;
    /**
     * The text view passed in as tvOtp; the OTP entry field itself is otpInput.
     */
    @NonNull
    public final AppCompatTextView otpLabel;
    @NonNull
    public final AppCompatTextView resendOtpTime;
    @NonNull
    public final AppCompatTextView submitButton;

    /**
     * Parameters of one type can be swapped without a compile error. There are six text views,
     * five linear layouts and four edit texts, so each argument has to sit at its own position.
     */
    public UnblockPreLoginBinding(@NonNull NestedScrollView root, @NonNull ConstraintLayout clTimer,
            @NonNull LinearLayout clTopView, @NonNull AppCompatEditText etCustomerID,
            @NonNull AppCompatEditText etMobileNo, @NonNull AppCompatEditText etOtp,
            @NonNull ImageView ivBack, @NonNull LinearLayout llCustomerView,
            @NonNull LinearLayout llTerminalView, @NonNull LinearLayout llTopSearchingView,
            @NonNull LinearLayout llUnblock, @NonNull AppCompatTextView mearchantidHeading,
            @NonNull AppCompatTextView tVShowTimer, @NonNull ConstraintLayout toolbar,
            @NonNull AppCompatTextView tvGenerateOtp, @NonNull AppCompatEditText tvMerchantID,
            @NonNull AppCompatTextView tvOtp, @NonNull AppCompatTextView tvResendOtpTime,
            @NonNull AppCompatTextView tvSubmit) {
        this.root = root;
        this.timerLayout = clTimer;
        this.topView = clTopView;
        this.customerIdInput = etCustomerID;
        this.mobileNoInput = etMobileNo;
        this.otpInput = etOtp;
        this.backButton = ivBack;
        this.customerView = llCustomerView;
        this.terminalView = llTerminalView;
        this.topSearchingView = llTopSearchingView;
        this.resendOtpLayout = llUnblock;
        this.merchantIdHeading = mearchantidHeading;
        this.showTimerText = tVShowTimer;
        this.toolbar = toolbar;
        this.generateOtpButton = tvGenerateOtp;
        this.merchantIdInput = tvMerchantID;
        this.otpLabel = tvOtp;
        this.resendOtpTime = tvResendOtpTime;
        this.submitButton = tvSubmit;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the same NestedScrollView the constructor received as root.
        return root;
    }
}

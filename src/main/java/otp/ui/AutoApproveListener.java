/*
 * Once an animation ends, submits the OTP held on the sheet's bank object and logs an
 * auto-approval analytics event, unless there is no bank or the sheet's OTP flow is paused.
 */
package otp.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AutoApproveListener extends AnimatorListenerAdapter {

    public final OtpBottomSheet fragment;

    public AutoApproveListener(OtpBottomSheet otp) {
        this.fragment = otp;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Both checks run when the animation finishes, so pausing before then stops the automatic
        // submission.
        if (this.fragment.bank != null && !this.fragment.otpPaused) {
            OtpBottomSheet otp = this.fragment;
            if (otp.bank != null) {
                otp.bank.addEventAnalytics("user_input", "auto_approved_otp");
            }
            OtpBottomSheet otp2 = this.fragment;
            // Submits whatever bank.d holds at this moment, which OtpTextWatcher fills from the
            // typed text.
            otp2.submitOtp(otp2.bank.d);
        }
    }
}

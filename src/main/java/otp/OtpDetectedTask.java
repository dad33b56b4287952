package otp;

import easypay.appinvoke.utils.AssistLogs;
import resources2.StringRes;

/**
 * Task for the {@link OtpHelper} that shows a detected OTP on the user interface: it updates the
 * status text, fills the OTP field and passes the OTP message to the fragment.
 */
public class OtpDetectedTask implements Runnable {
    public final OtpHelper helper;

    public OtpDetectedTask(OtpHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        try {
            helper.fragment.setStatusText(helper.activity.getString(StringRes.otp_detected));
            // Set only after the status text is updated, so a failure there leaves otpDetected
            // false.
            helper.otpDetected = true;
            if (helper.fragment.otpEditText != null) {
                // Without an edit text, the field fill and the event are skipped, but the message
                // is still passed on.
                helper.fragment.otpEditText.setText(helper.detectedOtp);
                if (helper.gaEventManager != null)
                    helper.gaEventManager.g(true);
            }
            helper.fragment.setOtpValue(helper.otpMessage);
        } catch (Exception e) {
            e.printStackTrace();
            AssistLogs.a("EXCEPTION", e);
        }
    }
}

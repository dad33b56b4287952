/*
 * Drives the OTP flow after a success event, whose value is only logged. First it posts the
 * activation task to the UI thread. Next, if READ_SMS is granted, it either reads the existing
 * messages or triggers the READ_OTP action. Finally it triggers the submit, filler and resend
 * actions in that order.
 */
package otp;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import easypay.appinvoke.utils.AssistLogs;

import java.util.Objects;

public class OtpSuccessTask implements Runnable {

    public final int eventValue;

    public final OtpHelper helper;

    public OtpSuccessTask(OtpHelper helper, int eventValue) {
        this.helper = helper;
        this.eventValue = eventValue;
    }

    @Override
    public void run() {
        try {
            AssistLogs.a("insideSuccessEvent : Event value passed = " + eventValue, this);

            OtpHelper helper = this.helper;
            // A null helper throws here and ends up in the outer catch, which skips every step.
            Objects.requireNonNull(helper);
            // The inner try lets SMS reading and the triggers go ahead even if posting the
            // activation task fails.
            try {
                Activity activity = helper.activity;
                if (activity != null) {
                    activity.runOnUiThread(new OtpActivationTask(helper));
                }
            } catch (Exception e) {
                e.printStackTrace();
                AssistLogs.a("EXCEPTION", e);
            }

            if (ContextCompat.checkSelfPermission(this.helper.activity, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED) {
                // With no READ_OTP entry, the inbox is read, but only once, guarded by smsRead.
                // Otherwise the READ_OTP action is triggered instead.
                if (this.helper.fields.get("READ_OTP") == null) {
                    AssistLogs.a("Reading existing messages.", this);
                    if (!this.helper.smsRead)
                        this.helper.readMessages(this.helper.activity);
                } else {
                    AssistLogs.a("Reading current message.", this);

                    this.helper.triggerAction("READ_OTP");
                }
            }
            // These three actions run whether or not SMS permission was granted.
            this.helper.triggerAction("SUBMIT_BTN");
            this.helper.triggerAction("FILLER_FROM_CODE");
            this.helper.triggerAction("RESEND_BUTTON");
        } catch (Exception e) {
            AssistLogs.a("Any Exception in OTP Flow" + e.getMessage(), this);
            e.printStackTrace();
            AssistLogs.a("EXCEPTION", e);
        }
    }
}

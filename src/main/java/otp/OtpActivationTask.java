/*
 * Sets the waiting-for-OTP status and schedules a "no OTP" check for ten seconds later. The status
 * text names the bank of the current assist transaction, and the fragment is tagged under the
 * otpHelper id. After the delay, helper.onOtpNotDetected runs on the UI thread only if the
 * activity is not finishing, the fragment is still added and the helper has not been stopped.
 */
package otp;

import android.os.Handler;

import easypay.appinvoke.manager.PaytmAssist;
import easypay.appinvoke.utils.AssistLogs;
import resources2.IdRes;
import resources2.StringRes;

public class OtpActivationTask implements Runnable {

    public final OtpHelper helper;

    public OtpActivationTask(OtpHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        try {
            // If the fragment is missing or detached, nothing is shown and no check is scheduled.
            if (helper.fragment != null && helper.fragment.isAdded()) {
                AssistLogs.a("Activating otphelper", this);

                helper.fragment.setStatusText(helper.activity.getString(StringRes.waiting_for_otp_label, PaytmAssist.getAssistInstance().geTxnBank()));
                helper.fragment.setTag(IdRes.otpHelper, Boolean.TRUE);

                // After 10 seconds, report on the UI thread that no OTP was detected
                final Handler handler = new Handler();
                final Runnable runnable = new Runnable() {

                    @Override
                    public void run() {
                        if (helper.activity != null) {
                            // The delayed work switches back to the UI thread and checks the
                            // activity again, because it may have been cleared during the delay.
                            helper.activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (helper.activity != null) {
                                        AssistLogs.a("About to fire OTP not detcted ", this);
                                        // Stopping the helper within the ten seconds cancels the
                                        // callback in effect.
                                        if (!helper.activity.isFinishing() && (helper.fragment.isAdded()) && !helper.isStopped) {
                                            AssistLogs.a("OTP not detcted ", this);
                                            helper.onOtpNotDetected();
                                        }
                                    }
                                }
                            });
                        }
                    }
                };

                // The delay is 10000 ms. The Handler was created without a Looper, so it posts to
                // the looper of whichever thread runs this task.
                handler.postDelayed(runnable, 10000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AssistLogs.a("EXCEPTION", e);
        }
    }
}

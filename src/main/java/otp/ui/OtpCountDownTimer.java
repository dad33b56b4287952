/*
 * Updates an OtpBottomSheet's timer state and waiting text every second, and when the countdown
 * ends switches the sheet to manual OTP entry with its submit button disabled and tinted. Both
 * callbacks do nothing with the views once the sheet is no longer added to its activity.
 */
package otp.ui;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

public class OtpCountDownTimer extends CountDownTimer {
    public final OtpBottomSheet owner;

    public OtpCountDownTimer(final OtpBottomSheet owner, final long millisInFuture, final long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        if (!owner.isAdded()) return;

        owner.otpTimerStopped = true;
        owner.otpTimerRunning = false;
        owner.showManualOtpEntry();

        OtpBottomSheet.tintSubmitButton(owner);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onTick(long millisUntilFinished) {
        // Runs before the isAdded check, so the sheet's remaining time keeps dropping even while
        // it is detached.
        owner.millisRemaining -= 1000;
        owner.otpTimerRunning = true;

        if (!owner.isAdded()) return;

        if (owner.bank != null) {
            owner.bank.c = 2;
        }
        // Update the UI with the remaining time
        owner.waitingForOtpText.setText(
                String.format("%s %d SEC", owner.getString(PayuStringIds.cb_payu_waiting_for_otp), millisUntilFinished / 1000)
        );
    }
}

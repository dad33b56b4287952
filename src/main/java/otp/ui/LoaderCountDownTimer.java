/*
 * Countdown timer that acts only at the end: ticks do nothing, and when the given duration elapses
 * it dismisses the Bank loader, which caps how long the loader stays up.
 */
package otp.ui;

import android.os.CountDownTimer;

import com.payu.custombrowser.Bank;

public class LoaderCountDownTimer extends CountDownTimer {
    public final Bank bank;

    public LoaderCountDownTimer(Bank bank, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.bank = bank;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        bank.dismissPayULoader();
    }
}

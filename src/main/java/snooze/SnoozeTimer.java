/*
 * A CountDownTimer that does nothing on each tick. When it runs out, it cancels itself and sets
 * the given service's W1 flag to true.
 */
package snooze;

import android.os.CountDownTimer;

import com.payu.custombrowser.services.SnoozeService;

public class SnoozeTimer extends CountDownTimer {

    public final SnoozeService service;

    public SnoozeTimer(SnoozeService service, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.service = service;
    }

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
        cancel();
        service.W1 = true;
    }
}

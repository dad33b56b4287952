/*
 * A CountDownTimer that, once its duration elapses, calls notifyCallbackAndFinish on its
 * UpiResultBridge. The call is posted to that bridge's activity's UI thread, unless the activity
 * is already finishing or destroyed.
 */
package upi;

import android.os.CountDownTimer;

public class ResponseTimeoutTimer extends CountDownTimer {

    public final UpiResultBridge handler;

    public ResponseTimeoutTimer(UpiResultBridge resultHandler,
                                long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        handler = resultHandler;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (handler.activity != null && !handler.activity.isFinishing() &&
                !handler.activity.isDestroyed()) {
            handler.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again on the UI thread because the activity may start finishing
                    // between posting and running.
                    if (!handler.activity.isFinishing() && !handler.activity.isDestroyed()) {
                        handler.notifyCallbackAndFinish();
                    }
                }
            });
        }
    }
}

/*
 * Countdown shown while waiting for an OTP on the c_2 fragment. Each tick writes the remaining
 * whole seconds into S2 after the waiting-for-OTP text. At the end it calls b0 and reveals T2 if
 * the JSON kept in u2 has a true cb_regenerate flag. View updates happen only while the fragment
 * is added.
 */
package otp.ui;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpCountDownTimer2 extends CountDownTimer {
    public final com.payu.custombrowser.c_2 fragment;

    public OtpCountDownTimer2(com.payu.custombrowser.c_2 fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        com.payu.custombrowser.c_2 fragment = this.fragment;
        int imageTimeout = com.payu.custombrowser.c_2.snoozeImageDownloadTimeout;
        // b0 runs even when the fragment is detached; only the view work after it is guarded.
        fragment.b0();
        if (this.fragment.isAdded()) {
            try {
                // u2 must hold a JSON object string; a parse failure only prints the stack trace
                // and leaves T2 as it was.
                JSONObject options = new JSONObject(this.fragment.u2);
                boolean canRegenerate = options.has(this.fragment.getString(StringIds.cb_regenerate)) && options.getBoolean(this.fragment.getString(StringIds.cb_regenerate));
                if (options.has(this.fragment.getString(StringIds.cb_pin))) {
                    options.getBoolean(this.fragment.getString(StringIds.cb_pin));
                }
                if (canRegenerate) {
                    this.fragment.T2.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (this.fragment.isAdded()) {
            TextView waitingText = this.fragment.S2;
            // Integer division floors the value, so 4,999 ms left shows "4 SEC".
            waitingText.setText(this.fragment.getString(StringIds.cb_payu_waiting_for_otp) + " " + (millisUntilFinished / 1000) + " SEC");
        }
    }
}

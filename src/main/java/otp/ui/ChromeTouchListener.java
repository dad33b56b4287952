/*
 * Touch listener for the c_2 fragment that reacts to the user touching the page without consuming
 * the touch. Once the forward journey for the loader is complete, a touch sets firstTouch and
 * cancels the slow-user warning timer. Every touch also hides j2, and when V1 is 2 and R1 is
 * nonzero it sets P1's height back to Q1.
 */
package otp.ui;

import android.view.MotionEvent;
import android.view.View;

public class ChromeTouchListener implements View.OnTouchListener {
    public final com.payu.custombrowser.c_2 fragment;

    public ChromeTouchListener(com.payu.custombrowser.c_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        com.payu.custombrowser.c_2 fragment = this.fragment;
        int imageTimeout = com.payu.custombrowser.c_2.snoozeImageDownloadTimeout;
        if (fragment.forwardJourneyForChromeLoaderIsComplete) {
            fragment.firstTouch = true;
            fragment.dismissSlowUserWarningTimer();
        }
        View view = this.fragment.j2;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        // This is the same fragment seen through its b_2 type, which is where V1, R1, Q1 and P1
        // are read.
        com.payu.custombrowser.b_2 fragment2 = this.fragment;
        if (fragment2.V1 == 2 && fragment2.R1 != 0) {
            fragment2.P1.getLayoutParams().height = fragment2.Q1;
            fragment2.P1.requestLayout();
        }
        // Returning false leaves the touched view free to handle the event normally.
        return false;
    }
}

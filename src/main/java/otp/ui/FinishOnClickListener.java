/*
 * Click listener that finishes the c_2 fragment's activity b on any click of the view it is
 * attached to.
 */
package otp.ui;

import android.view.View;

public class FinishOnClickListener implements View.OnClickListener {
    public final com.payu.custombrowser.c_2 fragment;

    public FinishOnClickListener(com.payu.custombrowser.c_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.b.finish();
    }
}

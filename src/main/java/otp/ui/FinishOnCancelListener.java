/*
 * Dialog cancel listener that finishes the c_2 fragment's activity b whenever the dialog is
 * cancelled, for example by a back press or an outside touch.
 */
package otp.ui;

import android.content.DialogInterface;

public class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    public final com.payu.custombrowser.c_2 fragment;

    public FinishOnCancelListener(com.payu.custombrowser.c_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        fragment.b.finish();
    }
}

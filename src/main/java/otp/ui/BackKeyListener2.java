/*
 * A dialog key listener that turns a released back key into a cancellation of the OTP sheet's
 * transaction, tagged "ui_cancel_transaction".
 */
package otp.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener2 implements DialogInterface.OnKeyListener {
    public final OtpBottomSheet fragment;

    public BackKeyListener2(OtpBottomSheet otpBottomSheet) {
        this.fragment = otpBottomSheet;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        OtpBottomSheet fragment = this.fragment;
        // Only a released back key cancels the transaction
        if (keyEvent.getAction() == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {
            fragment.cancelTransaction("ui_cancel_transaction");
            // Returning true consumes the event. Other keys, and the back key's press, return
            // false and keep the dialog's default handling.
            return true;
        }
        return false;
    }
}

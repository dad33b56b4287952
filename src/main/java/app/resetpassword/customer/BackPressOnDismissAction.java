/*
 * Dialog callback that first calls onBackPressed(1) on the reset-password customer fragment and
 * then dismisses the dialog it was given.
 */
package app.resetpassword.customer;

import android.app.Dialog;

import com.pelnonor.viewers.mo.pridatro.resetpassword.customer.fragment.ResetPasswordCustomerFragment;

import kotlin.Unit;

public final class BackPressOnDismissAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ResetPasswordCustomerFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Dialog dialog = (Dialog) obj;
        fragment.onBackPressed(1);
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public BackPressOnDismissAction(ResetPasswordCustomerFragment fragment) {
        // Arity 1 for the Kotlin Lambda base class, matching invoke's single Dialog argument.
        super(1);
        this.fragment = fragment;
    }
}

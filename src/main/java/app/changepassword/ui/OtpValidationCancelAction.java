package app.changepassword.ui;

import android.app.Dialog;

import com.pelnonor.viewers.changepassword.ChangePasswordOtpValidationFragment;

import eo.p_2;

import no.l_2;

public final class OtpValidationCancelAction extends oo.h_2 implements l_2 {
    public final ChangePasswordOtpValidationFragment fragment;

    public OtpValidationCancelAction(ChangePasswordOtpValidationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        fragment.onBackPressed(1);
        return p_2.a;
    }
}

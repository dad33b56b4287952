package app.elleno;

import android.app.Dialog;

import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.AddMappingFragment;

import eo.p_2;

/**
 * Dialog action that closes the dialog and then triggers the fragment's back handling.
 */
public final class FragmentBackOnDismiss extends oo.h_2 implements no.l_2 {
    public final AddMappingFragment fragment;
    public FragmentBackOnDismiss(AddMappingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object dialog) {
        Dialog dialog2 = (Dialog) dialog;
        dialog2.dismiss();
        // Runs after dismiss so navigation is not done with the dialog still open.
        this.fragment.onBackPressed(1);
        p_2 unit = p_2.a;

        return unit;
    }
}

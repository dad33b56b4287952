package app.elleno;

import android.app.Dialog;

import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.AddMappingFragment;

import eo.p_2;

/**
 * Dialog action that closes the dialog and then leaves the screen through the fragment's back
 * handling.
 */
public final class FragmentBackAfterDismiss extends oo.h_2 implements no.l_2 {
    public final AddMappingFragment fragment;
    public FragmentBackAfterDismiss(AddMappingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    @Override
    public Object invoke(Object obj) {
        Dialog dialog = (Dialog) obj;
        dialog.dismiss();
        // Runs after dismiss so the dialog is not left attached when the fragment navigates back.
        this.fragment.onBackPressed(1);
        p_2 unit = p_2.a;

        return unit;
    }
}

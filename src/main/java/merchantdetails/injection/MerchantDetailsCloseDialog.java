/*
 * Closing action for the confirmation dialog that MerchantCardResultHandler builds; it keeps the
 * fragment it was created with.
 */
package merchantdetails.injection;

import android.app.Dialog;

import com.pelnonor.viewers.cards.managemerchantcardmapping.merchantdetails.MerchantDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* Goes back one screen, then closes the dialog */
public final class MerchantDetailsCloseDialog extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public final MerchantDetailsFragment fragment;

    public MerchantDetailsCloseDialog(MerchantDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Dialog dialog) {
        // Navigation runs first, so the dialog is dismissed only after onBackPressed returns.
        this.fragment.onBackPressed(1);
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}

/*
 * Dialog callback bound to one QuariRelSaleFragment. It closes the dialog, then asks the fragment
 * to go back.
 */
package quarirel.handlers;

import android.app.Dialog;

import com.pelnonor.viewers.creditsale.QuariRelSaleFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissAndNavigateBack extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public final QuariRelSaleFragment fragment;

    public DismissAndNavigateBack(QuariRelSaleFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Dialog dialog) {
        dialog.dismiss();
        // Runs after dismiss, so the dialog is closed before the fragment leaves.
        this.fragment.onBackPressed(1);
        return Unit.INSTANCE;
    }
}

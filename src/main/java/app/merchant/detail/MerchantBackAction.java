/*
 * Dialog action that closes the dialog and then sends the merchant detail fragment back.
 */
package app.merchant.detail;

import android.app.Dialog;

import com.pelnonor.viewers.mo.dordalin.search.merchant.MoMerchantDetailFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MerchantBackAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public final MoMerchantDetailFragment fragment;
    public MerchantBackAction(MoMerchantDetailFragment fragment) { super(1); this.fragment = fragment; }
    @Override
    public Unit invoke(Dialog dialog) {
        // The dialog is dismissed before navigating back, so it is already closed when the
        // fragment leaves the screen.
        dialog.dismiss();
        fragment.onBackPressed(1);
        return Unit.INSTANCE;
    }
}

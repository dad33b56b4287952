/*
 * A stateless function that dismisses the dialog it is given and returns Unit, shared through one
 * static instance used by the merchant result handler for message states.
 */
package app.merchant.detail;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DismissMerchantDialogAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final DismissMerchantDialogAction INSTANCE = new DismissMerchantDialogAction();
    public DismissMerchantDialogAction() { super(1); }
    @Override public Unit invoke(Dialog dialog) { dialog.dismiss(); return Unit.INSTANCE; }
}

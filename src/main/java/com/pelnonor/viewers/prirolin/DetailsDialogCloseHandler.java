/*
 * Callback taking one Dialog: it dismisses the dialog, then asks the stored details fragment to
 * hide its base loader, and returns Unit.
 */
package com.pelnonor.viewers.prirolin;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DetailsDialogCloseHandler extends Lambda implements Function1 {
    public final QRDetailsViewFragment detailsFragment;

    public DetailsDialogCloseHandler(QRDetailsViewFragment detailsFragment) {
        super(1);
        this.detailsFragment = detailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a Dialog throws ClassCastException here, and a null one fails
        // at dismiss().
        Dialog it = (Dialog) obj;
        it.dismiss();
        this.detailsFragment.hideBaseLoader();
        return Unit.INSTANCE;
    }
}

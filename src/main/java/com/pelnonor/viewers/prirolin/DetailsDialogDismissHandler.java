/*
 * Callback taking one Dialog: it dismisses that dialog, then hides the base loader of the details
 * fragment it was built with.
 */
package com.pelnonor.viewers.prirolin;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DetailsDialogDismissHandler extends Lambda implements Function1 {
    /**
     * Fragment whose loader is hidden each time invoke runs; it is fixed at construction.
     */
    public final QRDetailsViewFragment detailsFragment;

    public DetailsDialogDismissHandler(QRDetailsViewFragment detailsFragment) {
        super(1);
        this.detailsFragment = detailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Dialog it = (Dialog) obj;
        it.dismiss();
        this.detailsFragment.hideBaseLoader();
        return Unit.INSTANCE;
    }
}

/*
 * Dialog callback for one scanner fragment. It dismisses the dialog, then calls onBackPressed with
 * 1 on that fragment, so closing the dialog also takes the user back from the scanner.
 */
package app.prirolin;

import android.app.Dialog;

import com.pelnonor.viewers.prirolin.PriroLinScannerViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScannerDismissDialogHandler extends Lambda<Unit> implements Function1<Dialog, Unit> {
    /**
     * Holds the scanner fragment passed in, and each instance acts on that one fragment.
     */
    public final PriroLinScannerViewFragment INSTANCE;

    public ScannerDismissDialogHandler(PriroLinScannerViewFragment priroLinScannerViewFragment) {
        super(1);
        this.INSTANCE = priroLinScannerViewFragment;
    }

    @Override
    public Unit invoke(Dialog dialog) {
        dialog.dismiss();
        this.INSTANCE.onBackPressed(1);
        return Unit.INSTANCE;
    }
}

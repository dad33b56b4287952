/*
 * Dialog callback tied to one scanner fragment. It dismisses the dialog and then calls the
 * fragment's onBackPressed with 1, so closing the dialog also leaves the scanner screen.
 */
package app.prirolin;

import android.app.Dialog;

import com.pelnonor.viewers.prirolin.PriroLinScannerViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScannerDismissDialogCallback extends Lambda<Unit> implements Function1<Dialog, Unit> {
    /**
     * Holds the scanner fragment given to the constructor. Each instance serves that one fragment.
     */
    public final PriroLinScannerViewFragment INSTANCE;

    public ScannerDismissDialogCallback(PriroLinScannerViewFragment priroLinScannerViewFragment) {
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

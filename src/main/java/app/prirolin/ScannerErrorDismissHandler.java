/*
 * Dismiss callback that QrCodeResultHandler gives to the "Invalid QR Code" dialog. It closes the
 * dialog and then calls the scanner fragment's onBackPressed with 1, leaving the scanner.
 */
package app.prirolin;

import android.app.Dialog;

import com.pelnonor.viewers.prirolin.PriroLinScannerViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScannerErrorDismissHandler extends Lambda<Unit> implements Function1<Dialog, Unit> {
    /**
     * Holds the scanner fragment passed in, and each instance acts on that one fragment.
     */
    public final PriroLinScannerViewFragment INSTANCE;

    public ScannerErrorDismissHandler(PriroLinScannerViewFragment priroLinScannerViewFragment) {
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

/*
 * Click handler for a dialog's confirm button: it clears the shared CommonUtilsKt.isDialogShowing
 * flag and passes the dialog to the caller's callback. Which constructor was used fixes the mode
 * for the listener's whole life.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.core.os.BundleKt;

/**
 * Confirm button. Mode 0 dismisses the dialog before calling onConfirm(dialog); mode 1 leaves
 * the dialog open and first hands an "INSTALLATION TERMINAL REQUEST" = false pair to BundleUtils.
 */
public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public final Function1<Dialog, Unit> onConfirm;

    /**
     * Passing the dialog first and the callback second selects mode 0.
     */
    public ConfirmDialogClickListener(Dialog dialog, Function1<Dialog, Unit> onConfirm) { this.mode = 0; this.dialog = dialog; this.onConfirm = onConfirm; }

    /**
     * Passing the callback first and the dialog second selects mode 1; onClick treats any non-zero
     * mode the same way.
     */
    public ConfirmDialogClickListener(Function1<Dialog, Unit> onConfirm, Dialog dialog) { this.mode = 1; this.onConfirm = onConfirm; this.dialog = dialog; }

    @Override public void onClick(View v) {
        switch (mode) {
            case 0:
                CommonUtilsKt.isDialogShowing = false;
                dialog.dismiss();
                // Runs after dismiss, so the callback gets a dialog that has already been asked to
                // close.
                onConfirm.invoke(dialog);
                return;
            default:
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair<>("INSTALLATION TERMINAL REQUEST", Boolean.FALSE);
                BundleKt.bundleOf(pairs);
                CommonUtilsKt.isDialogShowing = false;
                // The dialog is not dismissed here, so closing it is up to the callback.
                onConfirm.invoke(dialog);
                return;
        }
    }
}

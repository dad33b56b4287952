package callbacks;

import app.dialog.LoaderDialog;

import io.reactivex.functions.Consumer;

/**
 * Tick of the loader's 60-second timer: tells the dialog's listener that the call timed out, then
 * closes the loader.
 */
public final class DismissOnNextAction implements Consumer<Long> {
    public final LoaderDialog dialog;

    public DismissOnNextAction(LoaderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Long tick) {
        LoaderDialog.DismissListener listener = dialog.listener;
        if (listener != null) {
            listener.onCompleted();
        }
        dialog.dismiss();
    }
}

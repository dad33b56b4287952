/*
 * A single shared one-argument function that dismisses the Dialog it is given and returns Unit.
 */
package app.home.requests;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Closes the voice search's "No results found" dialog (HomeVoiceAndLocationHandler).
 */
public final class ErrorDialogListeners extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the function keeps no state.
     */
    public static final ErrorDialogListeners INSTANCE = new ErrorDialogListeners();

    public ErrorDialogListeners() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}

/*
 * Stateless Function1 that casts its argument to an Android Dialog and dismisses it;
 * BannerResponseHandler passes INSTANCE to showInformationDialog for Message states.
 */
package app.home.requests;

import android.app.Dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * 🔸 DismissDialogFour
 * <p>
 * Lightweight lambda for dismissing a dialog UI.
 */
public final class DismissDialogFour extends Lambda implements Function1 {
    public static final DismissDialogFour INSTANCE = new DismissDialogFour();

    public DismissDialogFour() {
        super(1);
    }

    /**
     * A non-Dialog argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}

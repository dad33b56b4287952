/*
 * MerchantCardResultHandler hands this singleton action to the dialog it shows for a
 * UiState.Message; invoking it just dismisses that dialog.
 */
package merchantdetails.injection;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* Callback to dismiss dialog */
public final class DismissErrorDialog extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final DismissErrorDialog INSTANCE = new DismissErrorDialog();

    public DismissErrorDialog() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Dialog dialog) {
        // The Dialog argument must be non-null, or NullPointerException is thrown.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}

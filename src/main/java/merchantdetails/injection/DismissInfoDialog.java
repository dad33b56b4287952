/*
 * Stateless action that MerchantCardResultHandler uses for the dialog shown on a UiState.Failure;
 * it dismisses the dialog and returns Unit.
 */
package merchantdetails.injection;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissInfoDialog extends Lambda<Unit> implements Function1<Dialog, Unit> {
    /**
     * One shared instance suffices, as the class holds no state.
     */
    public static final DismissInfoDialog INSTANCE = new DismissInfoDialog();

    public DismissInfoDialog() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Dialog dialog) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}

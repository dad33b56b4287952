/*
 * Stateless singleton callback that only dismisses its dialog; CardsLoadHandler attaches it to the
 * dialog for a Message state.
 */
package app.balancetransfer.cardtoccms;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissFetchErrorDialogAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final DismissFetchErrorDialogAction INSTANCE = new DismissFetchErrorDialogAction();

    public DismissFetchErrorDialogAction() {
        super(1);
    }

    @Override
    public Unit invoke(Dialog dialog) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}

/*
 * Shared function object that casts its argument to Dialog and dismisses it; ResetStateHandler
 * passes it for failure dialogs.
 */
package valvovex.callbacks;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogErrorAction extends Lambda implements Function1 {

public static final DismissDialogErrorAction INSTANCE = new DismissDialogErrorAction();

public DismissDialogErrorAction() {
super(1);
}

@Override
public Object invoke(Object obj) {
((Dialog) obj).dismiss();
return Unit.INSTANCE;
}
}

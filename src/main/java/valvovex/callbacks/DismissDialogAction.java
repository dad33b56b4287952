/*
 * Untyped Kotlin function object that dismisses the Dialog it receives and returns Unit;
 * ResetStateHandler uses it for message dialogs.
 */
package valvovex.callbacks;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {

public static final DismissDialogAction INSTANCE = new DismissDialogAction();

public DismissDialogAction() {
super(1);
}

@Override
public Object invoke(Object obj) {
((Dialog) obj).dismiss();
return Unit.INSTANCE;
}
}

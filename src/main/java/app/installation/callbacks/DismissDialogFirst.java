package app.installation.callbacks;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared dialog callback that only dismisses the dialog; the argument must be a Dialog.
 */
public final class DismissDialogFirst extends Lambda implements Function1 {

public static final DismissDialogFirst INSTANCE = new DismissDialogFirst();

public DismissDialogFirst() {
super(1);
}

@Override
public Object invoke(Object obj) {
((Dialog) obj).dismiss();
return Unit.INSTANCE;
}
}

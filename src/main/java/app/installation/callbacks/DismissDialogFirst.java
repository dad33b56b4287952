/*
 * Kotlin function object that closes the Dialog passed to it and returns Unit; callers share its
 * single stateless INSTANCE.
 */
package app.installation.callbacks;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogFirst extends Lambda<Unit> implements Function1<Dialog, Unit> {

public static final DismissDialogFirst INSTANCE = new DismissDialogFirst();

public DismissDialogFirst() {
// Declares arity one, matching Function1.
super(1);
}

@Override
public Unit invoke(Dialog obj) {
obj.dismiss();
return Unit.INSTANCE;
}
}

/*
 * A reusable one-argument function that dismisses whatever dialog it receives and returns Unit,
 * exposed as a single shared instance.
 */
package app.login;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
    /**
     * The class has no state, so one shared instance serves every caller.
     */
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();
    public DismissDialogAction() { super(1); }
    @Override public Unit invoke(Dialog dialog) { dialog.dismiss(); return Unit.INSTANCE; }
}

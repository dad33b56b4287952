/*
 * A stateless single-instance function that takes a dialog, dismisses it and returns Unit, ready
 * to pass wherever a dialog callback is expected.
 */
package app.login;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DismissDialogCallback extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final DismissDialogCallback INSTANCE = new DismissDialogCallback();
    public DismissDialogCallback() { super(1); }
    @Override public Unit invoke(Dialog dialog) { dialog.dismiss(); return Unit.INSTANCE; }
}

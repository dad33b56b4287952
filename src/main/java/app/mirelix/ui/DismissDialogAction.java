/*
 * Shared stateless callback that dismisses the Dialog it is given and returns Unit;
 * MireLixResultHandler passes it for its message dialogs.
 */
package app.mirelix.ui;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {
	public static final DismissDialogAction INSTANCE = new DismissDialogAction();

	@Override
	public Object invoke(Object p1) {
		((Dialog) p1).dismiss();
		return Unit.INSTANCE;
	}

	public DismissDialogAction() {
		super(1);
	}
}

/*
 * Shared stateless callback that dismisses the Dialog it is given and returns Unit;
 * MireLixResultHandler passes it for its failure dialogs.
 */
package app.mirelix.ui;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DismissDialogCallback extends Lambda implements Function1 {
	public static final DismissDialogCallback INSTANCE = new DismissDialogCallback();

	@Override
	public Object invoke(Object p1) {
		((Dialog) p1).dismiss();
		return Unit.INSTANCE;
	}

	public DismissDialogCallback() {
		super(1);
	}
}

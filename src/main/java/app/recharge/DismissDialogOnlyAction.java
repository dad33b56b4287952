/*
 * A stateless callback, shared through INSTANCE, that dismisses the Dialog it receives.
 * PaymentGatewayObserver uses it for failure states.
 */
package app.recharge;

import android.app.Dialog;

import kotlin.Unit;

public final class DismissDialogOnlyAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public static final DismissDialogOnlyAction INSTANCE = new DismissDialogOnlyAction();

	@Override
	public Object invoke(Object o) {
		((Dialog) o).dismiss();
		return Unit.INSTANCE;
	}

	public DismissDialogOnlyAction() {
		super(1);
	}
}

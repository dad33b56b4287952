/*
 * A stateless callback, shared through INSTANCE, that dismisses the Dialog it receives.
 * PaymentGatewayObserver uses it for message states.
 */
package app.recharge;

import android.app.Dialog;

import kotlin.Unit;

public final class DismissDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public static final DismissDialogAction INSTANCE = new DismissDialogAction();

	@Override
	public Object invoke(Object o) {
		((Dialog) o).dismiss();
		return Unit.INSTANCE;
	}

	public DismissDialogAction() {
		super(1);
	}
}

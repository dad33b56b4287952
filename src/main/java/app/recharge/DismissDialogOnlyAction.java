package app.recharge;

import android.app.Dialog;

import eo.p_2;

/**
 * Dialog action that only dismisses; used for failure messages from the gateway request.
 */
public final class DismissDialogOnlyAction extends oo.h_2 implements no.l_2 {
	public static final DismissDialogOnlyAction INSTANCE = new DismissDialogOnlyAction();

	@Override
	public Object invoke(Object o) {
		Dialog it = (Dialog) o;
		it.dismiss();
		return p_2.a;
	}

	public DismissDialogOnlyAction() {
		super(1);
	}
}

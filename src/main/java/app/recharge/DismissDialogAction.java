package app.recharge;

import android.app.Dialog;

import eo.p_2;

/**
 * Dialog action that only dismisses the dialog, leaving the screen open.
 */
public final class DismissDialogAction extends oo.h_2 implements no.l_2 {
	public static final DismissDialogAction INSTANCE = new DismissDialogAction();

	@Override
	public Object invoke(Object o) {
		Dialog it = (Dialog) o;
		it.dismiss();
		return p_2.a;
	}

	public DismissDialogAction() {
		super(1);
	}
}

package app.recharge;

import android.app.Dialog;

import com.pelnonor.viewers.cardbalance.recharge.HdfcResponseActivity;

import eo.p_2;

/**
 * Dialog action that dismisses the dialog, then finishes the response activity so the user leaves
 * the result screen.
 */
public final class HdfcDismissFinishAction extends oo.h_2 implements no.l_2 {
	public final HdfcResponseActivity activity;

	@Override
	public Object invoke(Object o) {
		Dialog it = (Dialog) o;
		it.dismiss();
		this.activity.finish();
		return p_2.a;
	}

	public HdfcDismissFinishAction(HdfcResponseActivity activity) {
		super(1);
		this.activity = activity;
	}
}

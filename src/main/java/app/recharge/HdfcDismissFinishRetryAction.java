package app.recharge;

import android.app.Dialog;

import com.pelnonor.viewers.cardbalance.recharge.HdfcResponseActivity;

import eo.p_2;

/**
 * Same behaviour as the plain finish action: dismiss the dialog, then finish the response
 * activity.
 */
public final class HdfcDismissFinishRetryAction extends oo.h_2 implements no.l_2 {
	public final HdfcResponseActivity activity;

	@Override
	public Object invoke(Object o) {
		Dialog it = (Dialog) o;
		it.dismiss();
		this.activity.finish();
		return p_2.a;
	}

	public HdfcDismissFinishRetryAction(HdfcResponseActivity activity) {
		super(1);
		this.activity = activity;
	}
}

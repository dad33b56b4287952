/*
 * A dialog callback that dismisses the dialog and then finishes the held HdfcResponseActivity.
 * HdfcResponseHandler passes it when the JSON field "Success" equals "false".
 */
package app.recharge;

import android.app.Dialog;

import com.pelnonor.viewers.cardbalance.recharge.HdfcResponseActivity;

import kotlin.Unit;

public final class HdfcDismissFinishRetryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final HdfcResponseActivity activity;

	@Override
	public Object invoke(Object o) {
		((Dialog) o).dismiss();
		this.activity.finish();
		return Unit.INSTANCE;
	}

	public HdfcDismissFinishRetryAction(HdfcResponseActivity activity) {
		super(1);
		this.activity = activity;
	}
}

/*
 * A dialog callback that dismisses the dialog and then finishes the held HdfcResponseActivity.
 * HdfcResponseHandler passes it when the response's error text is non-empty.
 */
package app.recharge;

import android.app.Dialog;

import com.pelnonor.viewers.cardbalance.recharge.HdfcResponseActivity;

import kotlin.Unit;

public final class HdfcDismissFinishAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final HdfcResponseActivity activity;

	@Override
	public Object invoke(Object o) {
		((Dialog) o).dismiss();
		this.activity.finish();
		return Unit.INSTANCE;
	}

	public HdfcDismissFinishAction(HdfcResponseActivity activity) {
		super(1);
		this.activity = activity;
	}
}

/*
 * Applies a (ResultStatus, message) pair from the recharge request to the fragment. LOADING shows
 * progress. SUCCESS restores content and dismisses the fragment. ERROR restores content and shows
 * the pair's second value as a short toast.
 */
package app.recharge;

import android.widget.Toast;

import com.pelnonor.viewers.cardbalance.recharge.RechargeAccountFragment;

import app.state2.ResultStatus;

import kotlin.Unit;

public final class RechargeStateObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final RechargeAccountFragment fragment;

	@Override
	public Object invoke(Object o) {
		kotlin.Pair it = (kotlin.Pair) o;
		ResultStatus status = it != null ? (ResultStatus) it.getFirst() : null;
		// A null pair or null status does nothing, and other enum values fall through to default.
		if (status != null) {
			switch (status) {
				case LOADING:
					this.fragment.showProgress();
					break;
				case SUCCESS:
					RechargeAccountFragment.showContent(this.fragment);
					this.fragment.dismiss();
					break;
				case ERROR:
					RechargeAccountFragment.showContent(this.fragment);
					Toast.makeText(this.fragment.requireContext(), (String) it.getSecond(), Toast.LENGTH_SHORT).show();
					break;
				default:
					break;
			}
		}

		return Unit.INSTANCE;
	}

	public RechargeStateObserver(RechargeAccountFragment fragment) {
		super(1);
		this.fragment = fragment;
	}
}

package app.recharge;

import android.widget.Toast;

import com.pelnonor.viewers.cardbalance.recharge.RechargeAccountFragment;

import status.ResultStatus;

import eo.p_2;

/**
 * Maps a (status, message) pair to the fragment's UI: progress, close on success, toast on error.
 */
public final class RechargeStateObserver extends oo.h_2 implements no.l_2 {
	public final RechargeAccountFragment fragment;

	@Override
	public Object invoke(Object o) {
		eo.f_2 it = (eo.f_2) o;
		// A null pair or null status changes nothing.
		ResultStatus status = it != null ? (ResultStatus) it.a : null;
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
					Toast.makeText(this.fragment.requireContext(), (String) it.b, Toast.LENGTH_SHORT).show();
					break;
				default:
					break;
			}
		}

		return p_2.a;
	}

	public RechargeStateObserver(RechargeAccountFragment fragment) {
		super(1);
		this.fragment = fragment;
	}
}

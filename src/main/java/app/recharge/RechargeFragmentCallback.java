package app.recharge;

import com.pelnonor.viewers.cardbalance.recharge.RechargeAccountFragment;

/**
 * Callback that receives the recharge account fragment.
 */
public interface RechargeFragmentCallback {
	void onRechargeFragment(RechargeAccountFragment fragment);
}

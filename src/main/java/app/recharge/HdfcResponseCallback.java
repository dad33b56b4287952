/*
 * A single-method hook that is handed an HdfcResponseActivity.
 */
package app.recharge;

import com.pelnonor.viewers.cardbalance.recharge.HdfcResponseActivity;

public interface HdfcResponseCallback {
	void injectHdfcResponseActivity(HdfcResponseActivity activity);
}

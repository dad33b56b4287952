/*
 * An OnContextAvailableListener that calls inject on the given Hilt_HdfcResponseActivity when a
 * context becomes available. This ties injection to that point in the activity's setup.
 */
package app.recharge;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelnonor.viewers.cardbalance.recharge.Hilt_HdfcResponseActivity;

public class HdfcActivityContextListener implements OnContextAvailableListener {
	public final Hilt_HdfcResponseActivity activity;

	public HdfcActivityContextListener(Hilt_HdfcResponseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onContextAvailable(Context context) {
		this.activity.inject();
	}
}

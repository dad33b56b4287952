package app.recharge;

import android.content.Context;

import com.pelnonor.viewers.cardbalance.recharge.Hilt_HdfcResponseActivity;

/**
 * When a context becomes available, triggers the activity's injection.
 */
public class HdfcActivityContextListener implements j.a_2 {
	public final Hilt_HdfcResponseActivity activity;

	public HdfcActivityContextListener(Hilt_HdfcResponseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(Context context) {
		this.activity.inject();
	}
}

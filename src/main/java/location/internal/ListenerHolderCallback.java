package location.internal;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.location.zzap;

import base.Preconditions;

/**
 * Delivers a location call's result to a BaseImplementation listener.
 */
public final class ListenerHolderCallback extends zzap {

	public final BaseImplementation.b_2 listener;

	public ListenerHolderCallback(BaseImplementation.b_2 listener) {
		// Fails at construction time, rather than later at delivery.
		Preconditions.checkArgument(listener != null, "listener can't be null.");
		this.listener = listener;
	}
	
}

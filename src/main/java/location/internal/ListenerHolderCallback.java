/*
 * Abstract zzap subclass that holds a required ResultHolder; checkArgument makes a null listener
 * fail with IllegalArgumentException at construction.
 */
package location.internal;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.location.zzap;

import com.google.android.gms.common.internal.Preconditions;

public abstract class ListenerHolderCallback extends zzap {

	public final BaseImplementation.ResultHolder listener;

	public ListenerHolderCallback(BaseImplementation.ResultHolder listener) {
		Preconditions.checkArgument(listener != null, "listener can't be null.");
		this.listener = listener;
	}
	
}

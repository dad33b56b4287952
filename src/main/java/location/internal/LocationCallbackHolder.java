/*
 * Abstract zzbh subclass that keeps the given ListenerHolder for subclasses; the constructor
 * stores it without a null check.
 */
package location.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.zzbh;

public abstract class LocationCallbackHolder extends zzbh {
	
	public final ListenerHolder listenerHolder;
	
	public LocationCallbackHolder(ListenerHolder c) {
		this.listenerHolder = c;
	}
}

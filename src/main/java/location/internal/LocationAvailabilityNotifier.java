/*
 * ListenerHolder.Notifier built from a LocationAvailability. notifyListener casts the listener to
 * LocationCallback, so any other listener type throws ClassCastException, and the failure hook has
 * an empty body.
 */
package location.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;

public final class LocationAvailabilityNotifier implements ListenerHolder.Notifier {
	
	public LocationAvailabilityNotifier(LocationAvailability la) {
		
	}
	
	@Override
	public final void notifyListener(Object o) {
		
		LocationCallback lc = (LocationCallback) o;
	}
	
	@Override
	public final void onNotifyListenerFailed() {
		
	}

}

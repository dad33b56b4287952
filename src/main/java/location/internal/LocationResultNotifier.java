/*
 * ListenerHolder.Notifier that hands the stored LocationResult to the listener's onLocationResult.
 * A listener that is not a LocationCallback throws ClassCastException, and the failure hook does
 * nothing.
 */
package location.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class LocationResultNotifier implements ListenerHolder.Notifier {
	public final LocationResult result;
	
	public LocationResultNotifier(LocationResult lr) {
		this.result = lr;
	}
	
	@Override
	public final void notifyListener(Object o) {
		
		LocationCallback lc = (LocationCallback) o;
		lc.onLocationResult(this.result);
	}
	
	@Override
	public final void onNotifyListenerFailed() {
	}

}

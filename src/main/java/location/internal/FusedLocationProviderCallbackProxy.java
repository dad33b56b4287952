package location.internal;

import android.os.IBinder;

/**
 * Sends IFusedLocationProviderCallback calls across a binder; the descriptor must match the one
 * the service checks.
 */
public final class FusedLocationProviderCallbackProxy extends InterfaceProxy implements IFusedLocationProviderCallback {
	
	public FusedLocationProviderCallbackProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
	}	
}

/*
 * Client-side proxy that sends each IFusedLocationProviderCallback call over the wrapped binder as
 * a blocking transaction. onStatusResult goes as code 1 carrying the result, and
 * onLocationAvailability goes as code 2 with only the interface token.
 */
package location.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzc;

public final class FusedLocationProviderCallbackProxy extends InterfaceProxy implements IFusedLocationProviderCallback {
	
	public FusedLocationProviderCallbackProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
	}	

	@Override
	public final void onStatusResult(StatusResult result) throws RemoteException {
		Parcel parcel = this.obtainParcelWithToken();
		zzc.zzc(parcel, result);
		this.transactAndRecycle(1, parcel);
	}

	@Override
	public final void onLocationAvailability() throws RemoteException {
		this.transactAndRecycle(2, this.obtainParcelWithToken());
	}
}

/*
 * Client-side proxy for the location manager service. Each method starts a parcel with the
 * interface token, appends its arguments, and sends it under a fixed transaction code. Six of the
 * seven calls go through transactAndRecycle and return nothing; their answers come back through
 * the callback binders they pass. getLastLocationLegacy alone reads a value from the reply.
 */
package location.internal;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.internal.location.zzbh;
import com.google.android.gms.internal.location.zzc;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

public final class GoogleLocationManagerServiceProxy extends InterfaceProxy implements IGoogleLocationManagerService {

	public GoogleLocationManagerServiceProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
	}

	@Override
	public final void checkLocationSettings(
			LocationSettingsRequest locationSettingsRequest,
			ILocationSettingsCallback iLocationSettingsCallback, String packageName)
			throws RemoteException {


		Parcel parcel = this.obtainParcelWithToken();
		zzc.zzc(parcel, locationSettingsRequest);
		zzc.zzd(parcel, iLocationSettingsCallback);
		parcel.writeString(null);
		// Each transaction code here selects the method on the service side, so a code and the
		// argument order it expects cannot change independently.
		this.transactAndRecycle(63, parcel);

	}

	@Override
	public final void getLastLocationWithRequest(LastLocationRequest lastLocationRequest,
			ILastLocationCallback iLastLocationCallback) throws RemoteException {


		Parcel parcel = this.obtainParcelWithToken();
		zzc.zzc(parcel, lastLocationRequest);
		zzc.zzd(parcel, iLastLocationCallback);
		this.transactAndRecycle(82, parcel);


	}

	@Override
	public final void requestDeviceOrientationUpdates(
			LocationRequestUpdateData locationRequestUpdateData) throws RemoteException {

		Parcel parcel = this.obtainParcelWithToken();
		zzc.zzc(parcel, locationRequestUpdateData);
		this.transactAndRecycle(75, parcel);

	}

	@Override
	public final void removeLocationUpdatesPending(zzbh pendingCallback) throws RemoteException {

		Parcel parcel = this.obtainParcelWithToken();
		zzc.zzc(parcel, pendingCallback);
		this.transactAndRecycle(59, parcel);

	}

	@Override
	public final Location getLastLocationLegacy() throws RemoteException {


		Parcel parcel = this.obtainParcelWithToken();
		Parcel parcel1 = Parcel.obtain();

		try {
			// The reply parcel is kept past the try block because the Location is read from it
			// afterwards. It is recycled here only on a RuntimeException; otherwise it is recycled
			// after the read.
			this.binder.transact(7, parcel, parcel1, 0);
			parcel1.readException();
		}
		catch (RuntimeException e) {
			parcel1.recycle();
			throw e;
		}
		finally {
			parcel.recycle();
		}

		// The Location is read from the reply with Location.CREATOR, and the reply is recycled
		// only after that read.
		Location location = (Location) zzc.zza(parcel1, Location.CREATOR);
		parcel1.recycle();
		return location;
	}

	@Override
	public final void setMockMode(boolean isMockMode, IStatusCallback iStatusCallback) throws RemoteException {

		Parcel parcel = this.obtainParcelWithToken();
		// The flag travels as an int, 1 for true and 0 for false, ahead of the callback binder.
		parcel.writeInt(isMockMode ? 1 : 0);
		zzc.zzd(parcel, iStatusCallback);
		this.transactAndRecycle(84, parcel);

	}

	@Override
	public final void setMockModeLegacy(boolean isMockMode) throws RemoteException {

		Parcel parcel = this.obtainParcelWithToken();
		parcel.writeInt(isMockMode ? 1 : 0);
		this.transactAndRecycle(12, parcel);

	}

}

/*
 * Client-side base proxy over a remote binder. Callers get a parcel from obtainParcelWithToken,
 * write their arguments, and hand it to transactAndRecycle, which owns the parcel from then on.
 */
package location.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceProxy implements IInterface {
	
	public final IBinder binder;
	public final String descriptor;

	public final void transactAndRecycle(int code, Parcel parcel) throws RemoteException {
		Parcel parcel1 = Parcel.obtain();
		try {
			// Flags 0 make the call block until the far side replies. readException rethrows any
			// exception the far side wrote, and both parcels are recycled either way.
			this.binder.transact(code, parcel, parcel1, 0);
			parcel1.readException();
		} finally {
			parcel.recycle();
			parcel1.recycle();
		}
	}
	
	public final Parcel obtainParcelWithToken() {
		Parcel p = Parcel.obtain();
		p.writeInterfaceToken(this.descriptor);
		return p;
	}
	
	public InterfaceProxy(IBinder binder, String descriptor) {
		this.binder = binder;
		this.descriptor = descriptor;
	}

	public final IBinder asBinder() {
		return this.binder;
	}	
}

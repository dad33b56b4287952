/*
 * Callback with two methods, which FusedLocationProviderCallbackProxy sends as transaction codes 2
 * and 1.
 */
package location.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface IFusedLocationProviderCallback extends IInterface {
	
	void onLocationAvailability() throws RemoteException;
	
	void onStatusResult(StatusResult result) throws RemoteException;
}

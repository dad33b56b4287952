/*
 * Callback with three geofence outcomes. Each method takes an int, followed by either a
 * PendingIntent or a String array.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPendingIntentCallback extends IInterface {
	
	void onRemoveGeofencesByIntent(int i, PendingIntent pending) throws RemoteException;
	
	void onRemoveGeofencesByIds(int i, String[] strings) throws RemoteException;
	
	void onAddGeofences(int i, String[] strings) throws RemoteException;
}

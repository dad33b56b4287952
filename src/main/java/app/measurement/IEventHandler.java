/*
 * Binder interface for sending an event with its origin, name, parameters and timestamp, and for
 * reading a count.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IEventHandler extends IInterface {
    int getCount() throws RemoteException;

    void logEvent(String origin, String name, Bundle params, long timestamp) throws RemoteException;
}

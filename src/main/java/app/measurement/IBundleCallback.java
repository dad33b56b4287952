/*
 * Binder interface for receiving one Bundle; the call may throw RemoteException.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IBundleCallback extends IInterface {
    void deliverBundle(Bundle bundle) throws RemoteException;
}

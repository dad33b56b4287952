/*
 * Service-side base for binder objects. The constructor attaches this object under a descriptor,
 * so an in-process queryLocalInterface returns it. onTransact forwards each call to
 * dispatchTransaction, which subclasses override.
 */
package location.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    public final IBinder asBinder() {
        return this;
    }

    // Subclasses that handle transactions override this.
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 (IBinder.LAST_CALL_TRANSACTION) go to Binder's own handling first,
        // and fall through to dispatchTransaction if it returns false. Ordinary codes must start
        // with the token that obtainParcelWithToken writes, or enforceInterface throws.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        return this.dispatchTransaction(code, data, reply, flags);
    }
}

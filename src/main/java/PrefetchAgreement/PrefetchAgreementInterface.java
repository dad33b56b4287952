/*
 * A one-method binder interface in the standard AIDL layout: the serving side extends Stub, and
 * callers pass the binder they receive to asInterface, which returns the object itself in the same
 * process or a Proxy otherwise. The Proxy parcels the descriptor token and the request, then
 * transacts. Stub.onTransact checks the token, runs the implementation and writes a no-exception
 * header, then the result, which the Proxy reads back in that order.
 */
package PrefetchAgreement;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The Amazon app's prefetch service (an AIDL interface, in the shape the AIDL tool writes): given
 * the prefetch request as JSON, it answers the details of the customer's instruments as JSON.
 */
public interface PrefetchAgreementInterface extends IInterface {

    String getDetailsForInstruments(String request) throws RemoteException;

    abstract class Stub extends Binder implements PrefetchAgreementInterface {
        private static final String DESCRIPTOR = "PrefetchAgreement.PrefetchAgreementInterface";
        /**
         * Both sides must use the same code; FIRST_CALL_TRANSACTION is 1, the lowest code left for
         * user calls.
         */
        static final int TRANSACTION_getDetailsForInstruments = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static PrefetchAgreementInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // In the caller's own process queryLocalInterface returns the Stub, so calls skip
            // parceling and run on the caller's thread.
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof PrefetchAgreementInterface) {
                return (PrefetchAgreementInterface) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_getDetailsForInstruments) {
                // Throws SecurityException when the token the caller wrote differs from
                // DESCRIPTOR.
                data.enforceInterface(DESCRIPTOR);
                String result = getDetailsForInstruments(data.readString());
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static final class Proxy implements PrefetchAgreementInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getDetailsForInstruments(String request) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(request);
                    remote.transact(TRANSACTION_getDetailsForInstruments, data, reply, 0);
                    // Rethrows an exception that the Stub side wrote in place of the no-exception
                    // header.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both pooled Parcels go back to the pool even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}

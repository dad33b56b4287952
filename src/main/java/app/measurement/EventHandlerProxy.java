package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side binder proxy. Transaction codes 1 and 2 and the write order of the arguments must
 * match the remote handler.
 */
public final class EventHandlerProxy extends BinderProxyBase implements IEventHandler {

    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final void logEvent(String s, String str, Bundle bundle, long j) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(s);
        data.writeString(str);
        ParcelUtils.writeBundle(data, bundle);
        data.writeLong(j);
        transactOneWay(1, data);
    }

    @Override
    public final int getCount() throws RemoteException {
        Parcel reply = transactForReply(2, obtainParcel());
        int readInt = reply.readInt();
        // The reply parcel is recycled once the int is read and must not be touched after that.
        reply.recycle();
        return readInt;
    }
}

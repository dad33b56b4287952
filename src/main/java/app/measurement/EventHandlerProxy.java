/*
 * Client-side binder proxy that packs event calls into Parcels and sends them through the zzbm
 * base under a fixed interface descriptor.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzbm;
import com.google.android.gms.internal.measurement.zzbo;

public final class EventHandlerProxy extends zzbm implements IEventHandler {

    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final void logEvent(String s, String str, Bundle bundle, long j) throws RemoteException {
        // The write order (origin, name, bundle, timestamp) must match the order in which the
        // receiving side reads them. The call goes out as transaction 1 through zzc.
        Parcel data = zza();
        data.writeString(s);
        data.writeString(str);
        zzbo.zzd(data, bundle);
        data.writeLong(j);
        zzc(1, data);
    }

    @Override
    public final int getCount() throws RemoteException {
        // Transaction 2 with an empty payload. The reply is recycled once its int has been read.
        Parcel reply = zzb(2, zza());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}

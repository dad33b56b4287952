package location.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.location.zzk;

import app.verify.ParcelWriter;
import orientation.DeviceOrientationListener;
import orientation.DeviceOrientationListenerProxy;
import orientation.DeviceOrientationListenerStub;

/**
 * Parcelable carrying a version code, an orientation request and two optional binder callbacks.
 */
public final class LocationRequestUpdateData extends AbstractSafeParcelable {
	
	public static final Parcelable.Creator<LocationRequestUpdateData> CREATOR;
	
    public final int version;
    public final DeviceOrientationRequestInternal request;
    
    public final DeviceOrientationListener deviceOrientationListener;
    public final IFusedLocationProviderCallback callback;

    public LocationRequestUpdateData(int versionCode, DeviceOrientationRequestInternal r, IBinder dl, IBinder c) {
        this.version = versionCode;
        this.request = r;
        DeviceOrientationListener listener;

        // A null binder leaves the listener null, and null is written back out.
        if (dl == null) {
            listener = null;
        } else {
            // Reading the field initializes the stub class.
            int loaded = DeviceOrientationListenerStub.LOADED;
            // A binder in the same process gives its local object directly; a remote one is
            // wrapped in a proxy.
            IInterface iInterface = dl.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
            listener = iInterface instanceof DeviceOrientationListener ? (DeviceOrientationListener) iInterface : new DeviceOrientationListenerProxy(dl);
        }

        this.deviceOrientationListener = listener;
        IFusedLocationProviderCallback callback;

        if (c == null) {
            callback = null;
        } else {
            // The descriptor must match FusedLocationProviderCallbackProxy's, or local lookups
            // fail and a proxy is used instead.
            IInterface iInterface = c.queryLocalInterface(
                    "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            callback = iInterface instanceof IFusedLocationProviderCallback ? (IFusedLocationProviderCallback) iInterface : new FusedLocationProviderCallbackProxy(c);
        }

        this.callback = callback;
    }

    @Override
    public final void writeToParcel(Parcel p, int n) {
        int headerStart = ParcelWriter.beginObjectHeader(p, 20293);
        int version = this.version;
        // Written by hand as the header for field 1: field number 1 in the low 16 bits and a
        // 4-byte length in the high bits (262145 = 4 << 16 | 1), followed by the version.
        p.writeInt(262145);
        p.writeInt(version);
        ParcelWriter.writeParcelable(p, 2, request, n, false);
        IInterface i = this.deviceOrientationListener;
        ParcelWriter.writeIBinder(p, 3, i == null ? null : i.asBinder(), false);
        IInterface c = this.callback;
        ParcelWriter.writeIBinder(p, 4, c == null ? null : c.asBinder(), false);
        ParcelWriter.finishObjectHeader(p, headerStart);
    }

    static {
        CREATOR = new zzk();
    }
}

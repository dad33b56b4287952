/*
 * Safe-parcelable request that requestDeviceOrientationUpdates sends to the location service,
 * carrying a version, an orientation request and two optional callback interfaces. The constructor
 * turns the raw binders it receives into interfaces, and writeToParcel turns them back into
 * binders, so only binders go onto the parcel.
 */
package location.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.location.zzk;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.zzbe;
import com.google.android.gms.location.zzbf;

public final class LocationRequestUpdateData extends AbstractSafeParcelable {
	
	public static final Parcelable.Creator<LocationRequestUpdateData> CREATOR;
	
    public final int version;
    public final DeviceOrientationRequestInternal request;
    
    public final zzbf deviceOrientationListener;
    public final IFusedLocationProviderCallback callback;

    public LocationRequestUpdateData(int versionCode, DeviceOrientationRequestInternal r, IBinder dl, IBinder c) {
        this.version = versionCode;
        this.request = r;
        zzbf listener;

        if (dl == null) {
            listener = null;
        } else {
            // Reading the field initializes the stub class.
            // A binder in the same process gives its local object directly; a remote one is
            // wrapped in a proxy.
            IInterface iInterface = dl.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
            listener = iInterface instanceof zzbf ? (zzbf) iInterface : zzbe.zzb(dl);
        }

        this.deviceOrientationListener = listener;
        IFusedLocationProviderCallback callback;

        if (c == null) {
            callback = null;
        } else {
            // This follows the same pattern as the listener above. A null binder leaves the field
            // null, a local callback object is used as it is, and a remote one is wrapped in
            // FusedLocationProviderCallbackProxy.
            IInterface iInterface = c.queryLocalInterface(
                    "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            callback = iInterface instanceof IFusedLocationProviderCallback ? (IFusedLocationProviderCallback) iInterface : new FusedLocationProviderCallbackProxy(c);
        }

        this.callback = callback;
    }

    @Override
    public final void writeToParcel(Parcel p, int n) {
        int headerStart = SafeParcelWriter.beginObjectHeader(p);
        int version = this.version;
        // The version is written by two raw writeInt calls rather than a SafeParcelWriter call,
        // and comes before fields 2 to 4.
        p.writeInt(262145);
        p.writeInt(version);
        SafeParcelWriter.writeParcelable(p, 2, request, n, false);
        IInterface i = this.deviceOrientationListener;
        // A missing listener is sent as a null binder in field 3.
        SafeParcelWriter.writeIBinder(p, 3, i == null ? null : i.asBinder(), false);
        IInterface c = this.callback;
        // For a FusedLocationProviderCallbackProxy, asBinder returns the wrapped remote binder, so
        // a callback that arrived from elsewhere is passed on as the same binder.
        SafeParcelWriter.writeIBinder(p, 4, c == null ? null : c.asBinder(), false);
        SafeParcelWriter.finishObjectHeader(p, headerStart);
    }

    static {
        CREATOR = new zzk();
    }
}

/*
 * Parcelable holding a version code, two flags and a timestamp, written in the SafeParcel layout.
 * writeToParcel opens an object header and writes each field as an int field header followed by
 * its value. It then closes the object header.
 */
package app.transfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.zzx;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class AccountTransferParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountTransferParcel> CREATOR = new zzx();

    public final int versionCode;
    public boolean enabled;
    public long timestamp;
    public final boolean visible;

    public AccountTransferParcel(int versionCode, boolean enabled, long timestamp, boolean visible) {
        this.versionCode = versionCode;
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.visible = visible;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        // The start position returned here is passed to finishObjectHeader once every field is
        // written.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        int w = 262145;
        dest.writeInt(w);
        dest.writeInt(versionCode);
        // Booleans are written as int 1 or 0. The field order here must match the order in which
        // the creator reads them.
        int booleanBit = enabled ? 1 : 0;
        w = 262146;
        dest.writeInt(w);
        dest.writeInt(booleanBit);
        long timestamp = this.timestamp;
        w = 524291;
        dest.writeInt(w);
        dest.writeLong(timestamp);
        booleanBit = visible ? 1 : 0;
        w = 262148;
        dest.writeInt(w);
        dest.writeInt(booleanBit);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}

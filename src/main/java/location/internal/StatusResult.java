/*
 * Safe-parcelable Result that wraps a single Status, written as field 1 and read back through
 * CREATOR. FusedLocationProviderCallbackProxy.onStatusResult sends it to the remote callback.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.location.zzab;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.api.Result;

public final class StatusResult extends AbstractSafeParcelable implements Result {
	public static final Parcelable.Creator<StatusResult> CREATOR;
    public final Status status;

    /**
     * The status is stored as given, without a null check, and getStatus returns it.
     */
    public StatusResult(final Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // The header written around field 1 records the object's size, so the field id must stay
        // matched to what CREATOR reads.
        SafeParcelWriter.writeParcelable(parcel, 1, this.status, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    static {
        new StatusResult(Status.RESULT_SUCCESS);
        CREATOR = new zzab();
    }
}

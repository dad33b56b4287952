/*
 * Safe-parcelable value that pairs an orientation request (zzw) with a client list and a tag,
 * written as fields 1 to 3 and read back through CREATOR. Equality compares all three fields with
 * Objects.equal, so a null field equals only a null field, while hashing uses the request alone.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.location.zzi;
import com.google.android.gms.location.zzw;

import java.util.Collections;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;

public final class DeviceOrientationRequestInternal extends AbstractSafeParcelable {

    /**
     * Shared empty list and default request, created once in the static block below.
     */
    public static final List EMPTY_LIST;
    public static final zzw DEFAULT_REQUEST;
    public static final Parcelable.Creator<DeviceOrientationRequestInternal> CREATOR;
    public final zzw deviceOrientationRequest;
    public final List clients;
    public final String tag;

    public DeviceOrientationRequestInternal(zzw request, List clients, String tag) {
        this.deviceOrientationRequest = request;
        this.clients = clients;
        this.tag = tag;
    }

    public final boolean equals(Object o) {
        if (!(o instanceof DeviceOrientationRequestInternal)) {
            return false;
        } else {
            DeviceOrientationRequestInternal other = (DeviceOrientationRequestInternal)o;
            return Objects.equal(this.deviceOrientationRequest, other.deviceOrientationRequest) && Objects.equal(this.clients, other.clients) && Objects.equal(this.tag, other.tag);
        }
    }

    public final int hashCode() {
        // Hashing only the request stays consistent with equals, because equal instances always
        // have equal requests.
        return this.deviceOrientationRequest.hashCode();
    }

    public final String toString() {
        String requestText = String.valueOf(this.deviceOrientationRequest);
        String clientsText = String.valueOf(this.clients);
        String tag = this.tag;
        // 77 is the length of the fixed text appended below (58 + 10 + 7 + 2 characters), so the
        // builder is sized exactly and does not grow.
        StringBuilder builder = new StringBuilder(requestText.length() + 77 + clientsText.length() + String.valueOf(tag).length());
        builder.append("DeviceOrientationRequestInternal{deviceOrientationRequest=").append(requestText).append(", clients=").append(clientsText);
        return builder.append(", tag=\'").append(tag).append("\'}").toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves a header and returns its position, and finishObjectHeader
        // fills in the size after the fields are written. The field ids 1 to 3 must stay matched
        // to what CREATOR reads.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.deviceOrientationRequest, flags, false);
        SafeParcelWriter.writeList(parcel, 2, this.clients, false);
        SafeParcelWriter.writeString(parcel, 3, this.tag, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    static {
        EMPTY_LIST = Collections.emptyList();
        DEFAULT_REQUEST = new zzw();
        CREATOR = new zzi();
    }
}

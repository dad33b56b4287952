/*
 * Holds a status code and reason text from a JSON reply, which Gson maps through the
 * SerializedName keys. It carries them across Android Parcels by writing status and then reason,
 * and reading them back in that same order.
 */
package com.pelnonor.viewers.cards.eltaria;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class EltaRiaResponse implements Parcelable {

    @SerializedName("Reason")
    private final String reason;
    @SerializedName("Status")
    private final int status;

    /**
     * Android looks up this field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<EltaRiaResponse> CREATOR = new Creator();

    public EltaRiaResponse(int status, String reason) {
        this.status = status;
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }

    public final int getStatus() {
        return this.status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Status is written before reason, so createFromParcel must read an int and then a string,
        // or the values land in the wrong fields.
        dest.writeInt(this.status);
        dest.writeString(this.reason);
    }

    public static final class Creator implements Parcelable.Creator<EltaRiaResponse> {
        @Override
        public EltaRiaResponse createFromParcel(Parcel in) {
            return new EltaRiaResponse(in.readInt(), in.readString());
        }

        @Override
        public EltaRiaResponse[] newArray(int size) {
            return new EltaRiaResponse[size];
        }
    }
}

/*
 * Holds one limit-type record, with id, limit type, status and reason, which Gson maps from the
 * JSON keys named in SerializedName. It is passed between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must use the same order (string, string, int,
 * string), or fields are read back shifted. @Keep stops shrinking from removing or renaming the
 * fields that Gson fills by reflection.
 */
package com.pelnonor.viewers.cards;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class GetLimitTypeResponse implements Parcelable {
    public static final android.os.Parcelable.Creator<GetLimitTypeResponse> CREATOR = new Creator();
    @SerializedName("Id")
    private final String id;
    @SerializedName("LimitType")
    private final String limitType;
    @SerializedName("Status")
    private final int status;
    @SerializedName("Reason")
    private final String reason;

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // Reads the fields in exactly the order writeToParcel writes them: id, limitType,
            // status, reason.
            return new GetLimitTypeResponse(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new GetLimitTypeResponse[size];
        }
    }

    public GetLimitTypeResponse(String id, String limitType, int status, String reason) {
        this.id = id;
        this.limitType = limitType;
        this.status = status;
        this.reason = reason;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLimitType() {
        return this.limitType;
    }

    public final String getReason() {
        return this.reason;
    }

    public final int getStatus() {
        return this.status;
    }

    @Override 
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override 
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.limitType);
        parcel.writeInt(this.status);
        parcel.writeString(this.reason);
    }
}

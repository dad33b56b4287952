/*
 * Holds the status and reason of a CCMS limit update. Gson fills it from the JSON keys Status and
 * Reason, and it is Parcelable for passing between Android components. It is immutable once built.
 */
package com.pelnonor.viewers.cards.zenbenor;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class SetCcmsLimitResponse implements Parcelable {

    public static final Parcelable.Creator<SetCcmsLimitResponse> CREATOR = new Creator();
    @SerializedName("Reason")
    private final String reason;
    @SerializedName("Status")
    private final int status;

    public static final class Creator implements Parcelable.Creator<SetCcmsLimitResponse> {
        @Override
        public SetCcmsLimitResponse createFromParcel(Parcel parcel) {
            // The status int is read first and then the reason String, the same order
            // writeToParcel writes them; this order also matches the constructor's parameter
            // order.
            return new SetCcmsLimitResponse(parcel.readInt(), parcel.readString());
        }

        @Override
        public SetCcmsLimitResponse[] newArray(int size) {
            return new SetCcmsLimitResponse[size];
        }
    }

    public SetCcmsLimitResponse(int status, String reason) {
        this.status = status;
        this.reason = reason;
    }

    public final String getReason() {
        return reason;
    }

    public final int getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.status);
        parcel.writeString(this.reason);
    }
}

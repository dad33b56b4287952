/*
 * Holds a card number, a status code and a reason from a JSON reply, which Gson maps through the
 * SerializedName keys, and passes them across Android Parcels.
 */
package com.pelnonor.viewers.cards.setcardsales;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class SetCardSalesLimitsResponse implements Parcelable {

    @SerializedName("Cardno")
    private final String cardno;
    @SerializedName("Reason")
    private final String reason;
    @SerializedName("Status")
    private final int status;

    /**
     * Android uses this CREATOR to rebuild instances that writeToParcel has written.
     */
    public static final Parcelable.Creator<SetCardSalesLimitsResponse> CREATOR = new Creator();

    public SetCardSalesLimitsResponse(String cardno, int status, String reason) {
        this.cardno = cardno;
        this.status = status;
        this.reason = reason;
    }

    public final String getCardno() {
        return this.cardno;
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
        // The order is the cardno string, the status int, then the reason string, which matches
        // the constructor that createFromParcel calls with reads in the same order.
        dest.writeString(this.cardno);
        dest.writeInt(this.status);
        dest.writeString(this.reason);
    }

    public static final class Creator implements Parcelable.Creator<SetCardSalesLimitsResponse> {
        @Override
        public SetCardSalesLimitsResponse createFromParcel(Parcel in) {
            // Each read takes the next value, so swapping the two readString calls would put the
            // reason into cardno.
            return new SetCardSalesLimitsResponse(in.readString(), in.readInt(), in.readString());
        }

        @Override
        public SetCardSalesLimitsResponse[] newArray(int size) {
            return new SetCardSalesLimitsResponse[size];
        }
    }
}

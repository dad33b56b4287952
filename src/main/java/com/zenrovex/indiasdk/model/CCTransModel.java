/*
 * Carries one transaction's tracking ID, error description, reference number, status code and
 * error text. It passes them between Android components as a Parcelable, whose writeToParcel and
 * Parcel constructor use the same order of five values.
 */
package com.zenrovex.indiasdk.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CCTransModel implements Parcelable {
    private String trackingId;
    private String errorDesc;
    private String refNo;
    private int status;
    /**
     * Starts as an empty string for the no-argument constructor. The Parcel constructor replaces
     * it with whatever string was written, which can be null.
     */
    private String error = "";

    public CCTransModel() {
    }

    public String getTrackingId() {
        return trackingId;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * The order is string, string, int, string, string. status sits between errorDesc and refNo,
     * so moving it on only one side misaligns every later read.
     */
    public CCTransModel(Parcel in) {
        trackingId = in.readString();
        errorDesc = in.readString();
        status = in.readInt();
        refNo = in.readString();
        error = in.readString();
    }

    public static final Creator<CCTransModel> CREATOR = new Creator<CCTransModel>() {
        @Override
        public CCTransModel createFromParcel(Parcel in) {
            return new CCTransModel(in);
        }

        @Override
        public CCTransModel[] newArray(int size) {
            return new CCTransModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(trackingId);
        parcel.writeString(errorDesc);
        parcel.writeInt(status);
        parcel.writeString(refNo);
        parcel.writeString(error);
    }

    /**
     * Builds a debug string of trackingId, errorDesc, status and refNo, quoting the string values.
     */
    @Override
    public String toString() {
        return "CCTransModel{" +
                "trackingId='" + trackingId + '\'' +
                ", errorDesc='" + errorDesc + '\'' +
                ", status=" + status +
                ", refNo='" + refNo + '\'' +
                '}';
    }
}

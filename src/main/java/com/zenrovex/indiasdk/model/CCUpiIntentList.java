package com.zenrovex.indiasdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One UPI app that the merchant settings allow for intent payments: its package name and its
 * display priority (kept as the String the pay options sort by).
 */
public class CCUpiIntentList implements Parcelable
{
    //region private members
    @SerializedName("package")
    private String packagE;
    private String priority;
    //endregion

    //region creator
    public static final Creator<CCUpiIntentList> CREATOR = new Creator<CCUpiIntentList>()
    {
        @Override
        public CCUpiIntentList createFromParcel(Parcel in)
        {
            return new CCUpiIntentList(in);
        }

        @Override
        public CCUpiIntentList[] newArray(int size)
        {
            return new CCUpiIntentList[size];
        }
    };
    //endregion

    public CCUpiIntentList()
    {
    }

    protected CCUpiIntentList(Parcel in)
    {
        packagE = in.readString();
        priority = in.readString();
    }

    public String getPackagE() { return packagE; }

    public String getPriority() { return priority; }

    public void setPackagE(String packagE) { this.packagE = packagE; }

    public void setPriority(String priority) { this.priority = priority; }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeString(packagE);
        parcel.writeString(priority);
    }
}

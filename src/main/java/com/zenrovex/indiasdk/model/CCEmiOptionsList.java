/*
 * Bundles a list of CCEmiData with a gateway name and parcels them as a pair: the list first
 * through writeList, then the name, and the Parcel constructor reads them back in that order. The
 * no-argument constructor leaves both fields null for filling through the setters.
 */
package com.zenrovex.indiasdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CCEmiOptionsList implements Parcelable
{
    //region private member
    private ArrayList<CCEmiData> data;
    private String gtw_name;
    //endregion

    //region Parcelable creator
    public static final Creator<CCEmiOptionsList> CREATOR = new Creator<CCEmiOptionsList>()
    {
        @Override
        public CCEmiOptionsList createFromParcel(Parcel parcel)
        {
            return new CCEmiOptionsList(parcel);
        }

        @Override
        public CCEmiOptionsList[] newArray(int size)
        {
            return new CCEmiOptionsList[size];
        }
    };
    //endregion

    public ArrayList<CCEmiData> getData()
    {
        return data;
    }

    public String getGtwName()
    {
        return gtw_name;
    }

    public void setData(ArrayList<CCEmiData> data)
    {
        this.data = data;
    }

    public void setGtwName(String gtw_name)
    {
        this.gtw_name = gtw_name;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeList(data);
        parcel.writeString(gtw_name);
    }

    public CCEmiOptionsList(Parcel parcel)
    {
        // Each CCEmiData element is rebuilt through its CREATOR, found with this class loader; a
        // list written as null comes back as null.
        data = parcel.readArrayList(CCEmiData.class.getClassLoader());
        gtw_name = parcel.readString();
    }

    public CCEmiOptionsList()
    {
        //Constructor without parameters
    }
}

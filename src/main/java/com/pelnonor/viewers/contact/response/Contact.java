/*
 * Holds one contact's officer name, mobile number and email ID as immutable strings and carries
 * them across Android Parcel boundaries. writeToParcel and the nested Creator must agree on field
 * order, or a Contact that is written out reads back with its fields swapped.
 */
package com.pelnonor.viewers.contact.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public final class Contact implements Parcelable {
    private final String EmailID;
    private final String MobileNumber;
    private final String OfficerName;

    public static final Parcelable.Creator<Contact> CREATOR = new Creator();


    public Contact(String officerName, String mobileNumber, String emailID) {
        this.OfficerName = officerName;
        this.MobileNumber = mobileNumber;
        this.EmailID = emailID;
    }

    public final String getEmailID() {
        return this.EmailID;
    }

    public final String getMobileNumber() {
        return this.MobileNumber;
    }

    public final String getOfficerName() {
        return this.OfficerName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order is name, mobile, email, the same as the constructor's parameters, which
        // createFromParcel relies on.
        parcel.writeString(this.OfficerName);
        parcel.writeString(this.MobileNumber);
        parcel.writeString(this.EmailID);
    }

    public static final class Creator implements Parcelable.Creator<Contact> {
        @Override
        public Contact createFromParcel(Parcel parcel) {
            // Java evaluates the three readString calls left to right, so they fill officerName,
            // mobileNumber and emailID in the order they were written.
            return new Contact(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    }
}

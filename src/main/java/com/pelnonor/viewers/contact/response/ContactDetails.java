/*
 * Groups four lists of Contact entries, filled from the JSON keys named in the @SerializedName
 * annotations, and flattens them into a Parcel as count-then-entries blocks. writeToParcel emits
 * the call centre, RBE, RSM and MO blocks in that order. Creator reads them back in the same order
 * and passes them to the constructor's matching parameters, so changing the order on one side only
 * would mix up the lists. A null list goes out as a zero count and comes back as an empty list
 * rather than null.
 */
package com.pelnonor.viewers.contact.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ContactDetails implements Parcelable {

    @SerializedName("CallCentreContactDetails")
    private final List<Contact> callCentreContactDetails;

    @SerializedName("MOContactDetails")
    private final List<Contact> moContactDetails;

    @SerializedName("RBEContactDetails")
    private final List<Contact> rbeContactDetails;

    @SerializedName("RSMContactDetails")
    private final List<Contact> rsmContactDetails;

    public static final Parcelable.Creator<ContactDetails> CREATOR = new Creator();


    /**
     * Parameter order differs from field declaration order; createFromParcel passes the lists in
     * this parameter order.
     */
    public ContactDetails(List<Contact> callCentreContactDetails, List<Contact> rbeContactDetails, List<Contact> rsmContactDetails, List<Contact> moContactDetails) {
        this.callCentreContactDetails = callCentreContactDetails;
        this.rbeContactDetails = rbeContactDetails;
        this.rsmContactDetails = rsmContactDetails;
        this.moContactDetails = moContactDetails;
    }


    public final List<Contact> getCallCentreContactDetails() {
        return this.callCentreContactDetails;
    }


    public final List<Contact> getMoContactDetails() {
        return this.moContactDetails;
    }


    public final List<Contact> getRbeContactDetails() {
        return this.rbeContactDetails;
    }


    public final List<Contact> getRsmContactDetails() {
        return this.rsmContactDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Substitutes a fresh empty list for null so writeToParcel can always write a count; the field
     * itself stays null.
     */
    private static List<Contact> orEmpty(List<Contact> list) {
        return list != null ? list : new ArrayList<Contact>();
    }

    @Override
    public void writeToParcel( Parcel parcel, int flags) {
        // Each block is a size followed by that many Contact records; for example, two call centre
        // contacts write 2 and then six strings.
        parcel.writeInt(orEmpty(this.callCentreContactDetails).size());
        for (Contact contact : orEmpty(this.callCentreContactDetails)) {
            contact.writeToParcel(parcel, flags);
        }
        parcel.writeInt(orEmpty(this.rbeContactDetails).size());
        for (Contact contact : orEmpty(this.rbeContactDetails)) {
            contact.writeToParcel(parcel, flags);
        }
        parcel.writeInt(orEmpty(this.rsmContactDetails).size());
        for (Contact contact : orEmpty(this.rsmContactDetails)) {
            contact.writeToParcel(parcel, flags);
        }
        parcel.writeInt(orEmpty(this.moContactDetails).size());
        for (Contact contact : orEmpty(this.moContactDetails)) {
            contact.writeToParcel(parcel, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator<ContactDetails> {
        @Override
        public ContactDetails createFromParcel(Parcel parcel) {
            // Reads mirror the write order exactly, a count and then that many Contacts for each
            // list in turn; a count of 2 consumes six strings before the RBE count is read.
            int callCentreCount = parcel.readInt();
            ArrayList callCentreList = new ArrayList(callCentreCount);
            int index = 0;
            for (int i = 0; i != callCentreCount; i++) {
                callCentreList.add(Contact.CREATOR.createFromParcel(parcel));
            }
            int rbeCount = parcel.readInt();
            ArrayList rbeList = new ArrayList(rbeCount);
            for (int i = 0; i != rbeCount; i++) {
                rbeList.add(Contact.CREATOR.createFromParcel(parcel));
            }
            int rsmCount = parcel.readInt();
            ArrayList rsmList = new ArrayList(rsmCount);
            for (int i = 0; i != rsmCount; i++) {
                rsmList.add(Contact.CREATOR.createFromParcel(parcel));
            }
            int moCount = parcel.readInt();
            ArrayList moList = new ArrayList(moCount);
            // Uses the index declared above instead of a for loop; it starts at 0 and counts the
            // MO entries the same way.
            while (index != moCount) {
                moList.add(Contact.CREATOR.createFromParcel(parcel));
                index++;
            }
            return new ContactDetails(callCentreList, rbeList, rsmList, moList);
        }

        @Override
        public ContactDetails[] newArray(int size) {
            return new ContactDetails[size];
        }
    }



}

/*
 * Top-level profile response shape: Gson fills the two lists from the GetCustomerDetails and
 * CustomerKYCDetails keys, and @Keep keeps the class intact for that reflection.
 */
package com.pelnonor.viewers.profile.profileview;

import androidx.annotation.Keep;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ProfileViewDataModel {

    @SerializedName("GetCustomerDetails")
    private ArrayList<GetCustomerDetail> getCustomerDetails;
    @SerializedName("CustomerKYCDetails")
    private ArrayList<CustomerKYCDetail> customerKYCDetails;

    /**
     * Because a no-argument constructor exists, Gson calls it, so a key absent from the JSON
     * leaves an empty list rather than null; an explicit JSON null still overwrites the list with
     * null.
     */
    public ProfileViewDataModel() {
        this.getCustomerDetails = new ArrayList();
        this.customerKYCDetails = new ArrayList();
    }

    /**
     * Returns the live list rather than a copy, so changes made by one caller are seen by every
     * holder of this model.
     */
    public final ArrayList<CustomerKYCDetail> getCustomerKYCDetails() {
        return this.customerKYCDetails;
    }

    public final ArrayList<GetCustomerDetail> getGetCustomerDetails() {
        return this.getCustomerDetails;
    }

    public final void setCustomerKYCDetails(ArrayList<CustomerKYCDetail> arrayList) {
        this.customerKYCDetails = arrayList;
    }

    public final void setGetCustomerDetails(ArrayList<GetCustomerDetail> arrayList) {
        this.getCustomerDetails = arrayList;
    }
}

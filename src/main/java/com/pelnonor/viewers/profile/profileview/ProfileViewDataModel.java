package com.pelnonor.viewers.profile.profileview;

import androidx.annotation.Keep;

import java.util.ArrayList;

import si.b_2;

/**
 * Top-level profile response holding the customer detail list and the KYC detail list, each mapped
 * by the key in its annotation.
 */
@Keep
public final class ProfileViewDataModel {

    @b_2("GetCustomerDetails")
    private ArrayList<GetCustomerDetail> getCustomerDetails;
    @b_2("CustomerKYCDetails")
    private ArrayList<CustomerKYCDetail> customerKYCDetails;

    /**
     * Both lists start empty, so the getters return non-null unless a setter or deserialization
     * stores null.
     */
    public ProfileViewDataModel() {
        this.getCustomerDetails = new ArrayList();
        this.customerKYCDetails = new ArrayList();
    }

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

/*
 * Request body for adding or editing a customer address, set field by field and serialized by Gson
 * under the SerializedName keys. Fields left unset stay null and are omitted under Gson's default
 * settings.
 */
package com.mirafen.sdk.dtplus.models.requests;

import com.google.gson.annotations.SerializedName;

public class AddEditCustomerAddressRequest {

    @SerializedName("address1")
    private String address1;

    @SerializedName("address2")
    private String address2;

    @SerializedName("address3")
    private String address3;

    /**
     * An Integer, so an unset id is null and is left out of the JSON rather than sent as 0.
     */
    @SerializedName("address_id")
    private Integer addressId;

    /**
     * City and state ids are Strings, so they are sent as JSON strings even when they are numeric,
     * unlike address_id and pincode.
     */
    @SerializedName("city_id")
    private String cityId;

    @SerializedName("franchise_id")
    private String franchiseId;

    @SerializedName("gst")
    private String gst;

    @SerializedName("logged_user_id")
    private String loggedUserId;

    @SerializedName("pan")
    private String pan;

    /**
     * Sent as a JSON number, so a code with a leading zero such as "012345" can only be held here
     * as 12345.
     */
    @SerializedName("pincode")
    private Integer pincode;

    @SerializedName("role_type")
    private String roleType;

    @SerializedName("state_id")
    private String stateId;

    @SerializedName("user_id")
    private String userId;

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setFranchiseId(String franchiseId) {
        this.franchiseId = franchiseId;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    public void setLoggedUserId(String loggedUserId) {
        this.loggedUserId = loggedUserId;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setPincode(Integer pincode) {
        this.pincode = pincode;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

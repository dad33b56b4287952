/*
 * Collects String values, each under a fixed JSON key, into one object for Gson to write as a
 * request body. Each setter stores its argument as given, with no check or conversion. A field
 * never set stays null, which a default Gson leaves out of the output, so only the values a caller
 * sets are sent.
 */
package com.mirafen.sdk.dtplus.models.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Request body whose JSON keys come from the SerializedName annotation on each field, so renaming a Java
 * field does not change what is sent. Keys here are snake_case, unlike the camelCase keys of
 * BookingRequest and CommonRequest; a field moved between the two must keep its own key.
 */
public class AlternateCommonRequest {

    @SerializedName("customer_id")
    private String customerId;

    @SerializedName("franchise_id")
    private String franchiseId;

    /**
     * Paging is a String here, so it goes out as a JSON string such as "2" rather than the number
     * 2 that BookingRequest sends; callers convert page numbers themselves.
     */
    @SerializedName("page_no")
    private String pageNo;

    @SerializedName("page_size")
    private String pageSize;

    @SerializedName("role_type")
    private String roleType;

    @SerializedName("trucker_id")
    private String truckerId;

    @SerializedName("user_id")
    private String userId;

    /**
     * The key is docket_display, not a form of the field name, so searching the JSON for
     * docketsToDisplay finds nothing.
     */
    @SerializedName("docket_display")
    private String docketsToDisplay;

    @SerializedName("driver_id")
    private String driverId;

    @SerializedName("logged_user_id")
    private String loggedUserId;

    @SerializedName("vehicle_id")
    private String vehicleId;

    @SerializedName("search")
    private String searchValue;

    @SerializedName("metadata_type")
    private String metadataType;

    /**
     * metadataValue goes out as metadata_element and pairs with metadata_type in name only; the
     * class does not require both to be set together.
     */
    @SerializedName("metadata_element")
    private String metadataValue;

    @SerializedName("invoice_status")
    private String invoiceStatus;

    @SerializedName("voucher_status")
    private String voucherStatus;

    @SerializedName("invoice_no")
    private String invoiceNo;

    @SerializedName("vehicle_no")
    private String vehicleNo;

    @SerializedName("consigner_id")
    private String consignerId;

    /**
     * docketNo is sent under the key docket, the same key BookingDetailsRequest uses, while
     * EditQuickLoadRequest uses docket_no.
     */
    @SerializedName("docket")
    private String docketNo;

    @SerializedName("party_id")
    private String partyId;

    /**
     * This is the only getter, so roleType is the one value other code can read back from a built
     * request; every other field can only be written from outside.
     */
    public String getRoleType() {
        return roleType;
    }

    public void setConsignerId(String consignerId) {
        this.consignerId = consignerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDocketNo(String docketNo) {
        this.docketNo = docketNo;
    }

    public void setDocketsToDisplay(String docketsToDisplay) {
        this.docketsToDisplay = docketsToDisplay;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setFranchiseId(String franchiseId) {
        this.franchiseId = franchiseId;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setLoggedUserId(String loggedUserId) {
        this.loggedUserId = loggedUserId;
    }

    public void setMetadataType(String metadataType) {
        this.metadataType = metadataType;
    }

    public void setMetadataValue(String metadataValue) {
        this.metadataValue = metadataValue;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setTruckerId(String truckerId) {
        this.truckerId = truckerId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setVoucherStatus(String voucherStatus) {
        this.voucherStatus = voucherStatus;
    }
}

package com.mirafen.sdk.dtplus.models.requests;

import si.b_2;

/**
 * Request body whose JSON keys come from the b_2 annotation on each field, so renaming a Java
 * field does not change what is sent. Keys here are snake_case, unlike the camelCase keys of
 * BookingRequest and CommonRequest; a field moved between the two must keep its own key.
 */
public class AlternateCommonRequest {

    @b_2("customer_id")
    private String customerId;

    @b_2("franchise_id")
    private String franchiseId;

    @b_2("page_no")
    private String pageNo;

    @b_2("page_size")
    private String pageSize;

    @b_2("role_type")
    private String roleType;

    @b_2("trucker_id")
    private String truckerId;

    @b_2("user_id")
    private String userId;

    /**
     * The wire key is "docket_display" although the field name says docketsToDisplay; the key, not
     * the field name, is what the server receives.
     */
    @b_2("docket_display")
    private String docketsToDisplay;

    @b_2("driver_id")
    private String driverId;

    @b_2("logged_user_id")
    private String loggedUserId;

    @b_2("vehicle_id")
    private String vehicleId;

    @b_2("search")
    private String searchValue;

    @b_2("metadata_type")
    private String metadataType;

    /**
     * The field is named metadataValue but is sent under "metadata_element".
     */
    @b_2("metadata_element")
    private String metadataValue;

    @b_2("invoice_status")
    private String invoiceStatus;

    @b_2("voucher_status")
    private String voucherStatus;

    @b_2("invoice_no")
    private String invoiceNo;

    @b_2("vehicle_no")
    private String vehicleNo;

    @b_2("consigner_id")
    private String consignerId;

    /**
     * Sent as "docket", not "docket_no" as in EditQuickLoadRequest.
     */
    @b_2("docket")
    private String docketNo;

    @b_2("party_id")
    private String partyId;

    /**
     * roleType is the only field with a getter, so it is the only value callers can read back
     * after building the request.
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

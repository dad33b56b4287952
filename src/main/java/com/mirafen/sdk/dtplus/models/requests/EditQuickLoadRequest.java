package com.mirafen.sdk.dtplus.models.requests;

import si.b_2;

/**
 * Uses snake_case keys for the same data CreateBookingRequest sends in camelCase, so values cannot
 * be copied between the two by key.
 */
public class EditQuickLoadRequest {

    @b_2("vehicle_no")
    private String vehicleNo;

    @b_2("docket_no")
    private String docketNo;

    @b_2("logged_user_id")
    private String loggedUserId;

    @b_2("consignee_name")
    private String consigneeName;

    @b_2("pickup_date")
    private String pickupDate;

    @b_2("delivery_date")
    private String deliveryDate;

    /**
     * The field is named consignorId but the key is spelled "consigner_id", the same key
     * AlternateCommonRequest uses.
     */
    @b_2("consigner_id")
    private String consignorId;

    @b_2("consigner_name")
    private String consignorName;

    /**
     * bookingId picks which booking is edited; it has no counterpart in CreateBookingRequest.
     */
    @b_2("booking_id")
    private String bookingId;

    @b_2("to_city_id")
    private String toCityId;

    @b_2("from_address_id")
    private String fromAddressId;

    @b_2("consignee_id")
    private String consigneeId;

    @b_2("to_address_id")
    private String toAddressId;

    @b_2("from_city_id")
    private String fromCityId;

    @b_2("franchise_id")
    private String franchiseId;

    @b_2("vehicle_id")
    private String vehicleId;

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setConsigneeId(String consigneeId) {
        this.consigneeId = consigneeId;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public void setConsignorId(String consignorId) {
        this.consignorId = consignorId;
    }

    public void setConsignorName(String consignorName) {
        this.consignorName = consignorName;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDocketNo(String docketNo) {
        this.docketNo = docketNo;
    }

    public void setFranchiseId(String franchiseId) {
        this.franchiseId = franchiseId;
    }

    public void setFromAddressId(String fromAddressId) {
        this.fromAddressId = fromAddressId;
    }

    public void setFromCityId(String fromCityId) {
        this.fromCityId = fromCityId;
    }

    public void setLoggedUserId(String loggedUserId) {
        this.loggedUserId = loggedUserId;
    }

    public void setPickupDate(String pickupDate) {
        this.pickupDate = pickupDate;
    }

    public void setToAddressId(String toAddressId) {
        this.toAddressId = toAddressId;
    }

    public void setToCityId(String toCityId) {
        this.toCityId = toCityId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}

/*
 * Collects String values for Gson to write under snake_case keys: largely the same route, party,
 * date and vehicle fields that CreateBookingRequest sends under camelCase keys, plus booking_id,
 * docket_no and logged_user_id. Each field has one setter and no getter, so a built request cannot
 * be read back. Unset fields stay null, and a default Gson omits them.
 */
package com.mirafen.sdk.dtplus.models.requests;

import com.google.gson.annotations.SerializedName;

public class EditQuickLoadRequest {

    @SerializedName("vehicle_no")
    private String vehicleNo;

    /**
     * docket_no is this request's docket key, while AlternateCommonRequest and
     * BookingDetailsRequest send theirs as docket, so the same value needs a different key here.
     */
    @SerializedName("docket_no")
    private String docketNo;

    @SerializedName("logged_user_id")
    private String loggedUserId;

    @SerializedName("consignee_name")
    private String consigneeName;

    /**
     * pickup_date and delivery_date are plain Strings, so any date format is the caller's and
     * passes through unchanged.
     */
    @SerializedName("pickup_date")
    private String pickupDate;

    @SerializedName("delivery_date")
    private String deliveryDate;

    /**
     * consignorId and consignorName go out as consigner_id and consigner_name, spelled with -er
     * like the consigner_id of AlternateCommonRequest, while the consignee keys keep -ee.
     */
    @SerializedName("consigner_id")
    private String consignorId;

    @SerializedName("consigner_name")
    private String consignorName;

    @SerializedName("booking_id")
    private String bookingId;

    @SerializedName("to_city_id")
    private String toCityId;

    @SerializedName("from_address_id")
    private String fromAddressId;

    @SerializedName("consignee_id")
    private String consigneeId;

    @SerializedName("to_address_id")
    private String toAddressId;

    @SerializedName("from_city_id")
    private String fromCityId;

    @SerializedName("franchise_id")
    private String franchiseId;

    @SerializedName("vehicle_id")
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

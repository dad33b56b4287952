/*
 * Gathers the fields of a new booking for Gson to write under camelCase keys, set one at a time
 * through setters because there is no constructor with arguments. Every field is a String,
 * including ids and dates, so nothing is parsed or format-checked here, and a date goes out
 * exactly as the caller formatted it. Unset fields stay null and a default Gson drops them, so a
 * missing value arrives as an absent key, not as an error.
 */
package com.mirafen.sdk.dtplus.models.requests;

import com.google.gson.annotations.SerializedName;

public class CreateBookingRequest {

    @SerializedName("userId")
    private String userId;

    @SerializedName("franchiseId")
    private String franchiseId;

    @SerializedName("vehicleId")
    private String vehicleId;

    /**
     * Consignor and consignee each have a name field and an id field that are set separately;
     * nothing keeps consignorName matching consignorId.
     */
    @SerializedName("consignorName")
    private String consignorName;

    /**
     * manifestNo and lhsNo use the same keys as the manifestNumber and lhsNumber fields of
     * CommonRequest.
     */
    @SerializedName("manifestNo")
    private String manifestNo;

    @SerializedName("fromCityId")
    private String fromCityId;

    @SerializedName("toAddressId")
    private String toAddressId;

    @SerializedName("fromAddressId")
    private String fromAddressId;

    @SerializedName("consigneeId")
    private String consigneeId;

    @SerializedName("pickupDate")
    private String pickupDate;

    @SerializedName("toCityId")
    private String toCityId;

    @SerializedName("lhsNo")
    private String lhsNo;

    @SerializedName("consigneeName")
    private String consigneeName;

    @SerializedName("deliveryDate")
    private String deliveryDate;

    @SerializedName("lrType")
    private String lrType;

    @SerializedName("consignorId")
    private String consignorId;

    /**
     * vehicleNo and vehicleId are likewise independent, so either or both may be sent.
     */
    @SerializedName("vehicleNo")
    private String vehicleNo;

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

    public void setFranchiseId(String franchiseId) {
        this.franchiseId = franchiseId;
    }

    public void setFromAddressId(String fromAddressId) {
        this.fromAddressId = fromAddressId;
    }

    public void setFromCityId(String fromCityId) {
        this.fromCityId = fromCityId;
    }

    public void setLhsNo(String lhsNo) {
        this.lhsNo = lhsNo;
    }

    public void setLrType(String lrType) {
        this.lrType = lrType;
    }

    public void setManifestNo(String manifestNo) {
        this.manifestNo = manifestNo;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

}

package com.mirafen.sdk.dtplus.models.requests;

import si.b_2;

/**
 * Booking payload with no constructor arguments; every field is filled by its setter and stays
 * null until then.
 */
public class CreateBookingRequest {

    @b_2("userId")
    private String userId;

    @b_2("franchiseId")
    private String franchiseId;

    @b_2("vehicleId")
    private String vehicleId;

    /**
     * Consignor and consignee each have both an id and a name, set separately; nothing here ties
     * the two together.
     */
    @b_2("consignorName")
    private String consignorName;

    @b_2("manifestNo")
    private String manifestNo;

    /**
     * City and address ids travel as separate keys: "fromCityId", "fromAddressId", "toCityId" and
     * "toAddressId".
     */
    @b_2("fromCityId")
    private String fromCityId;

    @b_2("toAddressId")
    private String toAddressId;

    @b_2("fromAddressId")
    private String fromAddressId;

    @b_2("consigneeId")
    private String consigneeId;

    /**
     * Dates are plain Strings with no parsing here, so whatever format the caller passes is sent
     * unchanged.
     */
    @b_2("pickupDate")
    private String pickupDate;

    @b_2("toCityId")
    private String toCityId;

    /**
     * The "lhsNo" and "manifestNo" keys match the ones CommonRequest uses.
     */
    @b_2("lhsNo")
    private String lhsNo;

    @b_2("consigneeName")
    private String consigneeName;

    @b_2("deliveryDate")
    private String deliveryDate;

    @b_2("lrType")
    private String lrType;

    @b_2("consignorId")
    private String consignorId;

    @b_2("vehicleNo")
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

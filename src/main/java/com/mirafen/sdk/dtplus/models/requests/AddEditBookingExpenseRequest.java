package com.mirafen.sdk.dtplus.models.requests;

import json.JsonName;

/**
 * Request body for adding or editing a booking expense. Several Java names differ from their JSON
 * keys, so go by the annotations.
 */
public class AddEditBookingExpenseRequest {

    /**
     * This field is sent as "acc_type_id". It can be set through either setAccTypeId or
     * setPaymentTypeId, and whichever is called last wins.
     */
    @JsonName("acc_type_id")
    private Integer paymentTypeId;

    @JsonName("actual_weight")
    private String actualWeight;

    @JsonName("charge_weight")
    private Double chargeWeight;

    /**
     * The days value is sent as "payment_unit".
     */
    @JsonName("payment_unit")
    private Integer detentionDays;

    /**
     * The rate value is sent as "payment_rate". This is a separate key from "rate" below.
     */
    @JsonName("payment_rate")
    private Double detentionRate;

    @JsonName("docket")
    private String docket;

    @JsonName("franchise_id")
    private String franchiseId;

    @JsonName("logged_user_id")
    private String loggedUserId;

    /**
     * The previous bucket name, sent together with the new payment_bucket value.
     */
    @JsonName("old_payment_bucket")
    private String oldPaymentBucket;

    @JsonName("payment_amount")
    private Double paymentAmount;

    @JsonName("payment_bucket")
    private String paymentBucket;

    @JsonName("payment_notes")
    private String paymentNotes;

    /**
     * Sent as "acc_type_name", even though the Java name is paymentType.
     */
    @JsonName("acc_type_name")
    private String paymentType;

    @JsonName("rate")
    private Double rate;

    @JsonName("trucker_type")
    private String truckerType;

    @JsonName("vehicle_id")
    private String vehicleId;

    /**
     * This writes the same field as setPaymentTypeId.
     */
    public void setAccTypeId(Integer accTypeId) {
        paymentTypeId = accTypeId;
    }

    public void setActualWeight(String actualWeight) {
        this.actualWeight = actualWeight;
    }

    public void setChargeWeight(Double chargeWeight) {
        this.chargeWeight = chargeWeight;
    }

    public void setDetentionDays(Integer detentionDays) {
        this.detentionDays = detentionDays;
    }

    public void setDetentionRate(Double detentionRate) {
        this.detentionRate = detentionRate;
    }

    public void setDocket(String docket) {
        this.docket = docket;
    }

    public void setFranchiseId(String franchiseId) {
        this.franchiseId = franchiseId;
    }

    public void setLoggedUserId(String loggedUserId) {
        this.loggedUserId = loggedUserId;
    }

    public void setOldPaymentBucket(String oldPaymentBucket) {
        this.oldPaymentBucket = oldPaymentBucket;
    }

    public void setPaymentAmount(Double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentBucket(String paymentBucket) {
        this.paymentBucket = paymentBucket;
    }

    public void setPaymentNotes(String paymentNotes) {
        this.paymentNotes = paymentNotes;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentTypeId(Integer paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setTruckerType(String truckerType) {
        this.truckerType = truckerType;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}

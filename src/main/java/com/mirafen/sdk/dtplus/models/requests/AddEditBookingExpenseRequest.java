/*
 * Request body for adding or editing a booking expense, filled by setters and turned into JSON by
 * Gson under each SerializedName key. Several fields are sent under keys unlike their Java names,
 * and two setters write the same field. Boxed numeric types let an unset value stay null, so
 * Gson's default settings leave it out.
 */
package com.mirafen.sdk.dtplus.models.requests;

import com.google.gson.annotations.SerializedName;

public class AddEditBookingExpenseRequest {

    /**
     * Serialized as acc_type_id and written by both setAccTypeId and setPaymentTypeId, so the
     * later call wins: setAccTypeId(3) followed by setPaymentTypeId(5) sends 5.
     */
    @SerializedName("acc_type_id")
    private Integer paymentTypeId;

    /**
     * Unlike chargeWeight, this is a String, so it is sent as text such as "12.5" while
     * chargeWeight is sent as the number 12.5.
     */
    @SerializedName("actual_weight")
    private String actualWeight;

    @SerializedName("charge_weight")
    private Double chargeWeight;

    /**
     * Sent under the key payment_unit, just as detentionRate below is sent under payment_rate.
     */
    @SerializedName("payment_unit")
    private Integer detentionDays;

    @SerializedName("payment_rate")
    private Double detentionRate;

    @SerializedName("docket")
    private String docket;

    @SerializedName("franchise_id")
    private String franchiseId;

    @SerializedName("logged_user_id")
    private String loggedUserId;

    @SerializedName("old_payment_bucket")
    private String oldPaymentBucket;

    @SerializedName("payment_amount")
    private Double paymentAmount;

    @SerializedName("payment_bucket")
    private String paymentBucket;

    @SerializedName("payment_notes")
    private String paymentNotes;

    /**
     * Sent as acc_type_name, alongside the id sent as acc_type_id.
     */
    @SerializedName("acc_type_name")
    private String paymentType;

    @SerializedName("rate")
    private Double rate;

    @SerializedName("trucker_type")
    private String truckerType;

    @SerializedName("vehicle_id")
    private String vehicleId;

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

/*
 * Request body for adding or editing a vehicle expense, filled by setters and serialized by Gson
 * under each SerializedName key. Every field is a reference type, so any value not set stays null
 * and Gson's default settings drop it from the JSON. The class does no arithmetic: amounts, diesel
 * quantities and rates are sent exactly as each setter received them.
 */
package com.mirafen.sdk.dtplus.models.requests;

import com.google.gson.annotations.SerializedName;

public class AddEditVehicleExpenseRequest {

    @SerializedName("acc_type_id")
    private Integer accountTypeId;

    @SerializedName("acc_type_name")
    private String accountTypeName;

    /**
     * Kept as a String, so the date is sent in whatever text form the caller supplies; no format
     * is checked here.
     */
    @SerializedName("applicable_date")
    private String applicableDate;

    /**
     * Litres and rate are independent of payment_amount, and nothing here multiplies them: 40
     * litres at 95.0 does not put 3800.0 in payment_amount unless the caller sets it.
     */
    @SerializedName("diesel_ltr")
    private Double dieselLtr;

    @SerializedName("diesel_rate")
    private Double dieselRate;

    /**
     * The distributor id and name are set separately, so the body can hold a name with no id, or
     * an id with no name.
     */
    @SerializedName("distributor_id")
    private String distributorId;

    @SerializedName("distributor_name")
    private String distributorName;

    @SerializedName("docket")
    private String docket;

    @SerializedName("franchise_id")
    private String franchiseId;

    @SerializedName("logged_user_id")
    private String loggedUserId;

    @SerializedName("payment_amount")
    private Double paymentAmount;

    @SerializedName("payment_notes")
    private String paymentNotes;

    @SerializedName("retailer_name")
    private String retailerName;

    @SerializedName("vehicle_expense_id")
    private String vehicleExpenseId;

    @SerializedName("vehicle_expense_name")
    private String vehicleExpenseName;

    @SerializedName("vehicle_id")
    private String vehicleId;

    public void setAccountTypeId(Integer accountTypeId) {
        this.accountTypeId = accountTypeId;
    }

    public void setAccountTypeName(String accountTypeName) {
        this.accountTypeName = accountTypeName;
    }

    public void setApplicableDate(String applicableDate) {
        this.applicableDate = applicableDate;
    }

    public void setDieselLtr(Double dieselLtr) {
        this.dieselLtr = dieselLtr;
    }

    public void setDieselRate(Double dieselRate) {
        this.dieselRate = dieselRate;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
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

    public void setPaymentAmount(Double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentNotes(String paymentNotes) {
        this.paymentNotes = paymentNotes;
    }

    public void setRetailerName(String retailerName) {
        this.retailerName = retailerName;
    }

    public void setVehicleExpenseId(String vehicleExpenseId) {
        this.vehicleExpenseId = vehicleExpenseId;
    }

    public void setVehicleExpenseName(String vehicleExpenseName) {
        this.vehicleExpenseName = vehicleExpenseName;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}

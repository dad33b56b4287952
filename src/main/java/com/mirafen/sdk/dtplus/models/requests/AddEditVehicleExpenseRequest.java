package com.mirafen.sdk.dtplus.models.requests;

import json.JsonName;

/**
 * Request body for adding or editing a vehicle expense. The numeric amounts are boxed Doubles, so
 * each one can be left null.
 */
public class AddEditVehicleExpenseRequest {

    @JsonName("acc_type_id")
    private Integer accountTypeId;

    @JsonName("acc_type_name")
    private String accountTypeName;

    /**
     * Sent exactly as given. No date format is enforced here.
     */
    @JsonName("applicable_date")
    private String applicableDate;

    /**
     * The litre quantity and the rate are separate fields. The payment amount is not derived from
     * them here and has to be set on its own.
     */
    @JsonName("diesel_ltr")
    private Double dieselLtr;

    @JsonName("diesel_rate")
    private Double dieselRate;

    @JsonName("distributor_id")
    private String distributorId;

    @JsonName("distributor_name")
    private String distributorName;

    @JsonName("docket")
    private String docket;

    @JsonName("franchise_id")
    private String franchiseId;

    @JsonName("logged_user_id")
    private String loggedUserId;

    /**
     * Set independently of the two diesel fields above.
     */
    @JsonName("payment_amount")
    private Double paymentAmount;

    @JsonName("payment_notes")
    private String paymentNotes;

    @JsonName("retailer_name")
    private String retailerName;

    @JsonName("vehicle_expense_id")
    private String vehicleExpenseId;

    @JsonName("vehicle_expense_name")
    private String vehicleExpenseName;

    @JsonName("vehicle_id")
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

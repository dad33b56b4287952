/*
 * Request body for adding an account transaction, filled through setters and read only by Gson,
 * which writes each field under the key in its SerializedName annotation. There are no getters,
 * and any field left unset stays null, which Gson's default settings omit from the JSON.
 */
package com.mirafen.sdk.dtplus.models.requests;

import com.google.gson.annotations.SerializedName;

public class AddAccountTransactionRequest {

    /**
     * The amount is a String, so it is written as a JSON string exactly as given, for example
     * "250.00" rather than the number 250.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("amount_type")
    private String amountType;

    @SerializedName("docket")
    private String docket;

    @SerializedName("franchise_id")
    private String franchiseId;

    @SerializedName("logged_user_id")
    private String loggedUserId;

    @SerializedName("notes")
    private String notes;

    @SerializedName("payment_type")
    private String paymentType;

    @SerializedName("trucker_type")
    private String truckerType;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_type")
    private String userType;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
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

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setTruckerType(String truckerType) {
        this.truckerType = truckerType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}

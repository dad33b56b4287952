/*
 * Collects payment values for Gson through setters only; the default constructor leaves Strings
 * null and numbers at 0.0.
 */
package com.mirafen.sdk.dtplus.models.requests;

import com.google.gson.annotations.SerializedName;

public class ConfirmPaymentRequest {
    @SerializedName("userId")
    private String userId;

    /**
     * amount, gstValue and gstPercent are primitive doubles, so Gson always writes them, as 0.0
     * when unset, unlike null Strings, which a default Gson omits.
     */
    @SerializedName("amount")
    private double amount;

    @SerializedName("franchiseId")
    private String franchiseId;

    @SerializedName("transactionId")
    private String transactionId;

    /**
     * The GST keys are snake_case while the rest are camelCase, and nothing here derives gstValue
     * from amount and gstPercent; each is set on its own.
     */
    @SerializedName("gst_value")
    private double gstValue;

    @SerializedName("gst_percent")
    private double gstPercent;

    @SerializedName("currency")
    private String currency;

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFranchiseId(String franchiseId) {
        this.franchiseId = franchiseId;
    }

    public void setGstPercent(double gstPercent) {
        this.gstPercent = gstPercent;
    }

    public void setGstValue(double gstValue) {
        this.gstValue = gstValue;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}

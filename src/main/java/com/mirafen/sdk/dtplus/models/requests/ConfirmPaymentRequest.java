package com.mirafen.sdk.dtplus.models.requests;

import si.b_2;

/**
 * amount, gstValue and gstPercent are primitive doubles, so an unset value goes out as 0.0, never
 * as null or absent.
 */
public class ConfirmPaymentRequest {
    @b_2("userId")
    private String userId;

    @b_2("amount")
    private double amount;

    @b_2("franchiseId")
    private String franchiseId;

    @b_2("transactionId")
    private String transactionId;

    @b_2("gst_value")
    private double gstValue;

    @b_2("gst_percent")
    private double gstPercent;

    /**
     * currency has no default; if it is never set it stays null.
     */
    @b_2("currency")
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

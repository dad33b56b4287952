/*
 * Carries one full payment received against dockets, as a JSON body whose keys come from the
 * @SerializedName annotations rather than the field names. Callers fill it through setters in any
 * order, and any field not set stays null. There is no constructor with arguments and no getter,
 * so Gson reads the private fields by reflection when it serializes the object.
 */
package com.mirafen.sdk.dtplus.models.requests;

import com.google.gson.annotations.SerializedName;

public class FullPaymentRequest {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("franchise_id")
    private String franchiseId;

    /**
     * Several dockets, if sent, travel in this one String, so any joining happens before
     * setDockets is called.
     */
    @SerializedName("dockets")
    private String dockets;

    /**
     * The amount is a String here, while PartialPaymentRequest sends received_amt as a Double, so
     * in this request the JSON value is quoted.
     */
    @SerializedName("received_amt")
    private String receivedAmt;

    @SerializedName("received_date")
    private String receivedDate;

    @SerializedName("bank_ref_no")
    private String bankRefNo;

    @SerializedName("notes")
    private String notes;

    @SerializedName("payment_type")
    private String paymentType;

    @SerializedName("cheque_no")
    private String chequeNo;

    @SerializedName("invoice_no")
    private String invoiceNo;

    /**
     * tds is an Integer, so it cannot hold a fractional amount, and an unset tds stays null rather
     * than 0.
     */
    @SerializedName("tds")
    private Integer tds;

    @SerializedName("paid_with_tds")
    private String paidWithTds;

    public void setBankRefNo(String bankRefNo) {
        this.bankRefNo = bankRefNo;
    }

    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }

    public void setDockets(String dockets) {
        this.dockets = dockets;
    }

    public void setFranchiseId(String franchiseId) {
        this.franchiseId = franchiseId;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPaidWithTds(String paidWithTds) {
        this.paidWithTds = paidWithTds;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setReceivedAmt(String receivedAmt) {
        this.receivedAmt = receivedAmt;
    }

    public void setReceivedDate(String receivedDate) {
        this.receivedDate = receivedDate;
    }

    public void setTds(Integer tds) {
        this.tds = tds;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * Describes a payment that covers dockets only in part, serialized by Gson into snake_case keys.
 * Besides the header fields it shares with FullPaymentRequest, it sends a list of DocketAmountList
 * entries with each docket's paid and balance amounts. Its totals are Doubles. Every field starts
 * null and is set through a setter, and there are no getters, so the object is built fully before
 * it is handed to the serializer.
 */
package com.mirafen.sdk.dtplus.models.requests;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PartialPaymentRequest {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("franchise_id")
    private String franchiseId;

    /**
     * Each entry becomes one JSON object inside the docket_amount_list array, and an empty list is
     * written as [].
     */
    @SerializedName("docket_amount_list")
    private List<DocketAmountList> docketAmountList;

    /**
     * Numeric here, unlike the String received_amt in FullPaymentRequest, so Gson writes a value
     * such as 1500.0 as the bare number 1500.0.
     */
    @SerializedName("received_amt")
    private Double receivedAmt;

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

    @SerializedName("tds")
    private Double tds;

    /**
     * tds_flag is set apart from the tds amount by its own setter, and nothing in this class keeps
     * the two consistent.
     */
    @SerializedName("tds_flag")
    private String tdsFlag;

    @SerializedName("gst_value")
    private Double gstValue;

    @SerializedName("pending_amt")
    private Double pendingAmt;

    /**
     * paid_with_gst is a String flag beside the numeric gst_value and pending_amt, and the class
     * does not check them against each other.
     */
    @SerializedName("paid_with_gst")
    private String paidWithGst;

    public void setBankRefNo(String bankRefNo) {
        this.bankRefNo = bankRefNo;
    }

    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }

    public void setDocketAmountList(List<DocketAmountList> docketAmountList) {
        this.docketAmountList = docketAmountList;
    }

    public void setFranchiseId(String franchiseId) {
        this.franchiseId = franchiseId;
    }

    public void setGstValue(Double gstValue) {
        this.gstValue = gstValue;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPaidWithGst(String paidWithGst) {
        this.paidWithGst = paidWithGst;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPendingAmt(Double pendingAmt) {
        this.pendingAmt = pendingAmt;
    }

    public void setReceivedAmt(Double receivedAmt) {
        this.receivedAmt = receivedAmt;
    }

    public void setReceivedDate(String receivedDate) {
        this.receivedDate = receivedDate;
    }

    public void setTds(Double tds) {
        this.tds = tds;
    }

    public void setTdsFlag(String tdsFlag) {
        this.tdsFlag = tdsFlag;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * One docket's share of a partial payment. Its amounts are Strings, so they are sent quoted
     * even though the parent's totals are Doubles.
     */
    public static class DocketAmountList {
        @SerializedName("docket")
        private String docket;

        @SerializedName("paid_amount")
        private String paidAmount;

        @SerializedName("balance_amount")
        private String balanceAmount;

        public void setBalanceAmount(String balanceAmount) {
            this.balanceAmount = balanceAmount;
        }

        public void setDocket(String docket) {
            this.docket = docket;
        }

        public void setPaidAmount(String paidAmount) {
            this.paidAmount = paidAmount;
        }
    }
}

/*
 * Collects invoice inputs as Strings for Gson to write under snake_case keys, and implements
 * Serializable so the same object can also go through Java serialization. Values are set one at a
 * time with setters; dockets, invRefNo, recreateFlag and userId can be read back through getters,
 * and the rest cannot. Nothing is checked or computed: flags, tax values, the year and the date
 * pass through as the caller gives them.
 */
package com.mirafen.sdk.dtplus.models.requests;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CreateInvoiceRequest implements Serializable {
    /**
     * invoiceImage is a String like every other field, so whatever form the image takes, it is
     * sent as a single JSON string.
     */
    @SerializedName("invoice_image")
    private String invoiceImage;

    @SerializedName("invoice_date")
    private String invoiceDate;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("address_id")
    private String addressId;

    @SerializedName("gst_display")
    private String gstDisplay;

    @SerializedName("display_bank_details")
    private String displayBankDetails;

    @SerializedName("inv_ref_no")
    private String invRefNo;

    @SerializedName("billing_party_id")
    private String billingPartyId;

    /**
     * dockets is a single String, so this class does no joining or splitting; several dockets, if
     * sent, arrive as whatever one string the caller built.
     */
    @SerializedName("dockets")
    private String dockets;

    @SerializedName("recreate_flag")
    private String recreateFlag;

    @SerializedName("base_url")
    private String baseUrl;

    @SerializedName("year")
    private String year;

    @SerializedName("remark")
    private String remark;

    @SerializedName("gst_add")
    private String gstAdd;

    /**
     * igst, sgst and cgst are Strings, so tax amounts are sent as JSON strings, and no rule here
     * ties them to gstAdd or gstDisplay.
     */
    @SerializedName("igst")
    private String igst;

    @SerializedName("sgst")
    private String sgst;

    @SerializedName("cgst")
    private String cgst;

    @SerializedName("invoice_trucker_id")
    private String invoiceTruckerId;

    @SerializedName("franchise_id")
    private String franchiseId;

    /**
     * letterhead is sent under letter_head; the field name drops the underscore, so search for the
     * annotated key, not the field name.
     */
    @SerializedName("letter_head")
    private String letterhead;

    public String getDockets() {
        return dockets;
    }

    public String getInvRefNo() {
        return invRefNo;
    }

    public String getRecreateFlag() {
        return recreateFlag;
    }

    public String getUserId() {
        return userId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setBillingPartyId(String billingPartyId) {
        this.billingPartyId = billingPartyId;
    }

    public void setCgst(String cgst) {
        this.cgst = cgst;
    }

    public void setDisplayBankDetails(String displayBankDetails) {
        this.displayBankDetails = displayBankDetails;
    }

    public void setDockets(String dockets) {
        this.dockets = dockets;
    }

    public void setFranchiseId(String franchiseId) {
        this.franchiseId = franchiseId;
    }

    public void setGstAdd(String gstAdd) {
        this.gstAdd = gstAdd;
    }

    public void setGstDisplay(String gstDisplay) {
        this.gstDisplay = gstDisplay;
    }

    public void setIgst(String igst) {
        this.igst = igst;
    }

    public void setInvRefNo(String invRefNo) {
        this.invRefNo = invRefNo;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceImage(String invoiceImage) {
        this.invoiceImage = invoiceImage;
    }

    public void setInvoiceTruckerId(String invoiceTruckerId) {
        this.invoiceTruckerId = invoiceTruckerId;
    }

    public void setLetterhead(String letterhead) {
        this.letterhead = letterhead;
    }

    public void setRecreateFlag(String recreateFlag) {
        this.recreateFlag = recreateFlag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSgst(String sgst) {
        this.sgst = sgst;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setYear(String year) {
        this.year = year;
    }
}

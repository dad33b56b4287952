package com.mirafen.sdk.dtplus.models.requests;

import java.io.Serializable;

import si.b_2;

/**
 * Serializable, so it can be passed whole, for example between screens. Its keys are snake_case,
 * and letterhead goes out as "letter_head".
 */
public class CreateInvoiceRequest implements Serializable {
    @b_2("invoice_image")
    private String invoiceImage;

    @b_2("invoice_date")
    private String invoiceDate;

    @b_2("user_id")
    private String userId;

    @b_2("address_id")
    private String addressId;

    /**
     * gstDisplay, displayBankDetails, recreateFlag and gstAdd are Strings, so whatever flag text
     * the caller sets is sent as is.
     */
    @b_2("gst_display")
    private String gstDisplay;

    @b_2("display_bank_details")
    private String displayBankDetails;

    @b_2("inv_ref_no")
    private String invRefNo;

    @b_2("billing_party_id")
    private String billingPartyId;

    /**
     * dockets is a single String; any joining of several dockets is the caller's job.
     */
    @b_2("dockets")
    private String dockets;

    @b_2("recreate_flag")
    private String recreateFlag;

    @b_2("base_url")
    private String baseUrl;

    @b_2("year")
    private String year;

    @b_2("remark")
    private String remark;

    @b_2("gst_add")
    private String gstAdd;

    /**
     * igst, sgst and cgst are Strings, not numbers, so any number formatting happens before they
     * are set.
     */
    @b_2("igst")
    private String igst;

    @b_2("sgst")
    private String sgst;

    @b_2("cgst")
    private String cgst;

    @b_2("invoice_trucker_id")
    private String invoiceTruckerId;

    @b_2("franchise_id")
    private String franchiseId;

    @b_2("letter_head")
    private String letterhead;

    /**
     * Only dockets, invRefNo, recreateFlag and userId have getters; the other fields can be
     * written but not read back.
     */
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

/*
 * Carries an invoice status change for a set of dockets, serialized by Gson with snake_case keys.
 * It implements Serializable, so it can be passed in an Intent or Bundle extra. Only dockets and
 * invoiceNo have getters, so they are the only fields readable from outside after it is built.
 */
package com.mirafen.sdk.dtplus.models.requests;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UpdateInvoiceStatusRequest implements Serializable {
    @SerializedName("user_id")
    private String userId;

    @SerializedName("franchise_id")
    private String franchiseId;

    @SerializedName("dockets")
    private String dockets;

    /**
     * The JSON key is invoiceno with no underscore, unlike invoice_no in the payment and view
     * requests.
     */
    @SerializedName("invoiceno")
    private String invoiceNo;

    @SerializedName("invoice_status")
    private String invoiceStatus;

    @SerializedName("inv_ref_no")
    private String invRefNo;

    /**
     * recreate_flag and inv_ref_no are free Strings, and the class puts no limit on their values.
     */
    @SerializedName("recreate_flag")
    private String recreateFlag;


    public String getDockets() {
        return dockets;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setDockets(String dockets) {
        this.dockets = dockets;
    }

    public void setFranchiseId(String franchiseId) {
        this.franchiseId = franchiseId;
    }

    public void setInvRefNo(String invRefNo) {
        this.invRefNo = invRefNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setRecreateFlag(String recreateFlag) {
        this.recreateFlag = recreateFlag;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

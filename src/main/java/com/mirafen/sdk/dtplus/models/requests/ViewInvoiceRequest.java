/*
 * Asks for an invoice view by invoice number, franchise and base URL. The fields are filled
 * through setters in any order, and any left unset stay null.
 */
package com.mirafen.sdk.dtplus.models.requests;

import com.google.gson.annotations.SerializedName;

public class ViewInvoiceRequest {
    @SerializedName("invoice_no")
    private String invoiceNo;

    @SerializedName("base_url")
    private String baseUrl;

    @SerializedName("franchise_id")
    private String franchiseId;

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setFranchiseId(String franchiseId) {
        this.franchiseId = franchiseId;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }
}

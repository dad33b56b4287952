/*
 * Mirrors ViewInvoiceRequest for vouchers: voucher_no replaces invoice_no, the same three setters
 * fill the fields, and any field left unset stays null.
 */
package com.mirafen.sdk.dtplus.models.requests;

import com.google.gson.annotations.SerializedName;

public class ViewVoucherRequest {
    @SerializedName("voucher_no")
    private String voucherNo;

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

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }
}

/*
 * Parses a view-invoice reply whose data key holds a plain string, stored as invoiceUrl. A data
 * object or array in that position makes Gson fail the parse.
 */
package com.mirafen.sdk.dtplus.models.responses;

import com.google.gson.annotations.SerializedName;

public class ViewInvoiceResponse {
    @SerializedName("code")
    private String code;

    @SerializedName("data")
    private String invoiceUrl;

    @SerializedName("message")
    private String message;

    public String getCode() {
        return code;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public String getMessage() {
        return message;
    }
}

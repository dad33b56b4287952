/*
 * Holds a render-invoice reply that Gson parses into code, message and a Data object. Data holds
 * three strings read from the keys invoice_no, url and voucherno.
 */
package com.mirafen.sdk.dtplus.models.responses;

import com.google.gson.annotations.SerializedName;

public class RenderInvoiceResponse {

    @SerializedName("code")
    private String code;

    @SerializedName("data")
    private Data data;

    @SerializedName("message")
    private String message;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    // Inner Class
    public static class Data {
        @SerializedName("invoice_no")
        private String invoiceNo;

        /**
         * The JSON key url lands in invoiceUrl; the annotation, not the field name, decides which
         * key is read.
         */
        @SerializedName("url")
        private String invoiceUrl;

        @SerializedName("voucherno")
        private String voucherNo;

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }

        public String getVoucherNo() {
            return voucherNo;
        }
    }
}

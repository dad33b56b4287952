/*
 * Holds a partial-payment reply that Gson parses into code, message and one Data object. Data
 * holds amount totals and a docket_list array of DocketAmountList entries. Fields are filled from
 * their @SerializedName keys, and absent keys leave them null.
 */
package com.mirafen.sdk.dtplus.models.responses;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PartialPaymentListResponse {

    @SerializedName("code")
    private String code;

    @SerializedName("data")
    private Data data;

    @SerializedName("message")
    private String message;

    //  Getters
    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    //  Inner class
    public static class Data {

        /**
         * Amounts here are Strings, not Doubles as in the invoice list, so callers must parse
         * them. A JSON number such as 1250.5 still arrives as the text 1250.5.
         */
        @SerializedName("received_amt")
        private String receivedAmount;

        @SerializedName("pending_amt")
        private String pendingAmount;

        @SerializedName("gst_add")
        private String gstAdded;

        @SerializedName("gst_value")
        private String gstValue;

        @SerializedName("total_amount_with_gst")
        private String totalAmountWithGst;

        @SerializedName("docket_list")
        private List<DocketAmountList> docketAmountList;

        public String getReceivedAmount() {
            return receivedAmount;
        }

        public String getPendingAmount() {
            return pendingAmount;
        }

        public String getGstAdded() {
            return gstAdded;
        }

        public String getGstValue() {
            return gstValue;
        }

        public String getTotalAmountWithGst() {
            return totalAmountWithGst;
        }

        public List<DocketAmountList> getDocketAmountList() {
            return docketAmountList;
        }

        public static class DocketAmountList {
            @SerializedName("docket")
            private String docket;

            /**
             * Reads the key cust_pending but exposes it only through getAmount, so the annotation
             * ties the two names together.
             */
            @SerializedName("cust_pending")
            private String amount;

            public String getDocket() {
                return docket;
            }

            public String getAmount() {
                return amount;
            }
        }

    }

}

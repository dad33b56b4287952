/*
 * Wraps a transactions reply: Gson turns the data array into a List of AllTransactionData and
 * fills code and message beside it. The list getter returns the very list Gson built, so any
 * change a caller makes is seen by later readers of this object.
 */
package com.mirafen.sdk.dtplus.models.responses;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AllTransactionResponse {
    /**
     * If the reply has no data key the list stays null rather than empty, so callers must check
     * before iterating.
     */
    @SerializedName("data")
    private List<AllTransactionData> allTransactionDataList;

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    public List<AllTransactionData> getAllTransactionDataList() {
        return allTransactionDataList;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class AllTransactionData {

        @SerializedName("amount")
        private Double amount;

        @SerializedName("amount_type")
        private String amountType;

        @SerializedName("docket")
        private String docket;

        @SerializedName("notes")
        private String notes;

        @SerializedName("payment_type")
        private String paymentType;

        @SerializedName("trans_date")
        private String transactionDate;

        /**
         * The JSON key name fills transactionDoneBy; renaming the Java field is harmless, but
         * changing the key string breaks the mapping.
         */
        @SerializedName("name")
        private String transactionDoneBy;

        public Double getAmount() {
            return amount;
        }

        public String getAmountType() {
            return amountType;
        }

        public String getDocket() {
            return docket;
        }

        public String getNotes() {
            return notes;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public String getTransactionDate() {
            return transactionDate;
        }

        public String getTransactionDoneBy() {
            return transactionDoneBy;
        }
    }
}

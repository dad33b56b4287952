/*
 * Holds the account summary reply after Gson parses it: a code, a message and one nested Data
 * object of totals. Gson fills the private fields by reflection using each @SerializedName key, so
 * an absent key leaves its field null, and callers read values only through the getters.
 */
package com.mirafen.sdk.dtplus.models.responses;

import com.google.gson.annotations.SerializedName;

public class AccountSummaryResponse {
    @SerializedName("code")
    private String code;

    /**
     * Nothing here reads code, so getData() may return null when the reply carries no data object;
     * check it before reading totals.
     */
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

    /**
     * The money fields are boxed Doubles, so a missing or null JSON value stays null, and unboxing
     * it into a double throws NullPointerException.
     */
    public static class Data {
        @SerializedName("margin")
        private Double margin;

        @SerializedName("margin_percentage")
        private Double marginPercentage;

        @SerializedName("purchase")
        private Double purchase;

        @SerializedName("sale")
        private Double sale;

        @SerializedName("total_cust_pending")
        private Double totalCustomerPending;

        /**
         * total_trip is an Integer while every other total is a Double, so Gson fails the whole
         * parse if the reply sends a fractional value such as 2.5.
         */
        @SerializedName("total_trip")
        private Integer totalTrip;

        @SerializedName("total_trk_pending")
        private Double totalTruckerPending;

        public Double getMargin() {
            return margin;
        }

        public Double getMarginPercentage() {
            return marginPercentage;
        }

        public Double getPurchase() {
            return purchase;
        }

        public Double getSale() {
            return sale;
        }

        public Double getTotalCustomerPending() {
            return totalCustomerPending;
        }

        public Integer getTotalTrip() {
            return totalTrip;
        }

        public Double getTotalTruckerPending() {
            return totalTruckerPending;
        }
    }
}

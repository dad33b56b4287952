/*
 * Holds a vehicle earnings reply that Gson parses into code, message and a data array of Data
 * rows. Each row has a docket, route cities, parties and an amount. Fields come from their
 * @SerializedName keys and stay null when absent.
 */
package com.mirafen.sdk.dtplus.models.responses;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VehicleEarningsResponse {
    @SerializedName("code")
    private String code;

    /**
     * Null when data is absent; an empty array gives an empty list.
     */
    @SerializedName("data")
    private List<Data> data;

    @SerializedName("message")
    private String message;

    //  Getters
    public String getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    //Inner Class
    public static class Data {
        /**
         * The key custcost is stored as amount and returned by getAmount, so custcost appears in
         * the Java code only in this annotation.
         */
        @SerializedName("custcost")
        private Double amount;

        @SerializedName("consigneename")
        private String consigneeName;

        @SerializedName("consignername")
        private String consignerName;

        @SerializedName("fromcity")
        private String fromCity;

        @SerializedName("docket")
        private String docket;

        @SerializedName("tocity")
        private String toCity;

        public Double getAmount() {
            return amount;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public String getConsignerName() {
            return consignerName;
        }

        public String getDocket() {
            return docket;
        }

        public String getFromCity() {
            return fromCity;
        }

        public String getToCity() {
            return toCity;
        }
    }
}

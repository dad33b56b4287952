/*
 * Holds a vehicle trip-expenses reply that Gson parses into code, message and a data array of Data
 * rows. Each row joins trip keys, such as docket, pickup date and route cities, with expense keys
 * shared with the general-expenses reply, including the diesel figures. Fields come from their
 * @SerializedName keys and stay null when a key is missing.
 */
package com.mirafen.sdk.dtplus.models.responses;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VehicleTripExpensesResponse {

    @SerializedName("code")
    private String code;

    /**
     * Null when the reply lacks data; an empty array yields an empty list to iterate.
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

    //  Inner Class
    public static class Data {

        @SerializedName("docket")
        private String docket;

        /**
         * pickupdate and applicable_date are two separate keys, both kept as unparsed strings, so
         * a row can carry different values for them.
         */
        @SerializedName("pickupdate")
        private String pickupDate;

        @SerializedName("fromcity")
        private String fromCity;

        @SerializedName("tocity")
        private String toCity;

        @SerializedName("acc_type_name")
        private String expenseType;

        @SerializedName("acc_type_id")
        private Integer expenseTypeId;

        @SerializedName("amount")
        private Double amount;

        @SerializedName("notes")
        private String notes;

        @SerializedName("applicable_date")
        private String applicableDate;

        @SerializedName("added_by")
        private String addedBy;

        @SerializedName("added_date")
        private String addedDate;

        /**
         * Diesel rate and litres are read as given and never combined with amount here.
         */
        @SerializedName("diesel_rate")
        private Double dieselRate;

        @SerializedName("diesel_ltr")
        private Double dieselLtr;

        public String getDocket() {
            return docket;
        }

        public String getPickupDate() {
            return pickupDate;
        }

        public String getFromCity() {
            return fromCity;
        }

        public String getToCity() {
            return toCity;
        }

        public String getExpenseType() {
            return expenseType;
        }

        public Integer getExpenseTypeId() {
            return expenseTypeId;
        }

        public Double getAmount() {
            return amount;
        }

        public String getNotes() {
            return notes;
        }

        public String getApplicableDate() {
            return applicableDate;
        }

        public String getAddedBy() {
            return addedBy;
        }

        public String getAddedDate() {
            return addedDate;
        }

        public Double getDieselRate() {
            return dieselRate;
        }

        public Double getDieselLtr() {
            return dieselLtr;
        }
    }
}

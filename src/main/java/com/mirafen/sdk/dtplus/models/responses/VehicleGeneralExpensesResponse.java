/*
 * Holds a vehicle general-expenses reply that Gson parses into code, message and a data array of
 * Data rows. Each row carries an expense id and type, an amount, dates and who added it. It also
 * has diesel and distributor keys that the recurring-expense reply does not read. Fields are
 * filled from their @SerializedName keys, and keys missing from a row leave their fields null.
 */
package com.mirafen.sdk.dtplus.models.responses;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VehicleGeneralExpensesResponse {
    @SerializedName("code")
    private String code;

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

        @SerializedName("vehicle_expense_id")
        private Integer vehicleExpenseId;

        /**
         * acc_type_name and acc_type_id are stored as expenseTypeName and expenseTypeId. The
         * recurring and trip replies read the same name key into a field called expenseType.
         */
        @SerializedName("acc_type_name")
        private String expenseTypeName;

        @SerializedName("acc_type_id")
        private Integer expenseTypeId;

        @SerializedName("amount")
        private Double amount;

        @SerializedName("notes")
        private String notes;

        /**
         * Dates stay as the strings in the JSON; nothing here parses them, so checking their
         * format falls to callers.
         */
        @SerializedName("applicable_date")
        private String applicableDate;

        @SerializedName("added_by")
        private String addedBy;

        @SerializedName("added_date")
        private String addedDate;

        /**
         * diesel_rate and diesel_ltr are parsed separately. For example, a rate of 90 and 50
         * litres are not multiplied here; amount comes only from its own key.
         */
        @SerializedName("diesel_rate")
        private Double dieselRate;

        @SerializedName("diesel_ltr")
        private Double dieselLtr;

        @SerializedName("distributor_id")
        private String distributorId;

        @SerializedName("distributor_name")
        private String distributorName;

        @SerializedName("retailer_name")
        private String retailerName;

        public Integer getVehicleExpenseId() {
            return vehicleExpenseId;
        }

        public String getExpenseTypeName() {
            return expenseTypeName;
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

        public String getDistributorId() {
            return distributorId;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public String getRetailerName() {
            return retailerName;
        }
    }
}

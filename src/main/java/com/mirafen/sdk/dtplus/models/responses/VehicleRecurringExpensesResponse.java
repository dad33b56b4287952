/*
 * Holds a vehicle recurring-expenses reply that Gson parses into code, message and a data array of
 * Data rows. Each row has an expense id, type, amount, notes and dates. Fields come from their
 * @SerializedName keys, and absent keys leave them null.
 */
package com.mirafen.sdk.dtplus.models.responses;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VehicleRecurringExpensesResponse {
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
        /**
         * Boxed Integer, so a row without vehicle_expense_id yields null. A fractional JSON number
         * here makes Gson fail the parse.
         */
        @SerializedName("vehicle_expense_id")
        private Integer vehicleExpenseId;

        /**
         * The key acc_type_name is stored as expenseType and read through getExpenseType. The
         * general-expenses reply names the same key expenseTypeName.
         */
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

        public Integer getVehicleExpenseId() {
            return vehicleExpenseId;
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
    }
}

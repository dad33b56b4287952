/*
 * Models the account-details reply that Gson fills from JSON: a code and message around a "data"
 * object. That object groups free-text notes, three record lists (transactions, vehicle expenses,
 * booking expenses) and one "details" summary. Each nested type maps snake_case or run-together
 * JSON keys onto Java fields with @SerializedName and exposes them through getters that return the
 * stored values or references unchanged. Amounts are boxed Double or Integer, so a key missing
 * from the JSON leaves null and callers must check before unboxing. Only VehicleExpenseData also
 * has setters, so its records can be changed after parsing.
 */
package com.mirafen.sdk.dtplus.models.responses;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetAccountDetailsResponse {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    /**
     * Null when the JSON has no "data" key or it is null, so callers check this before calling
     * getters on it.
     */
    @SerializedName("data")
    private Data data;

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
     * Not Serializable, unlike the four record types nested inside it.
     */
    public static class Data {
        @SerializedName("notes")
        private String notes;

        /**
         * The key "transaction" is singular but holds an array that Gson turns into this list. A
         * missing key leaves null, not an empty list.
         */
        @SerializedName("transaction")
        private List<AccountTransactionData> accountTransactionList;

        /**
         * Read from the "vehicle_expense" array. It is null when that key is absent.
         */
        @SerializedName("vehicle_expense")
        private List<VehicleExpenseData> vehicleExpenseList;

        /**
         * Read from the "booking_expense" array. It is null when that key is absent.
         */
        @SerializedName("booking_expense")
        private List<BookingExpenseData> bookingExpenseList;

        /**
         * A single object, not a list: "details" is read as one AccountDetails.
         */
        @SerializedName("details")
        private AccountDetails accountDetails;

        public AccountDetails getAccountDetails() {
            return accountDetails;
        }

        public List<AccountTransactionData> getAccountTransactionList() {
            return accountTransactionList;
        }

        public List<BookingExpenseData> getBookingExpenseList() {
            return bookingExpenseList;
        }

        public String getNotes() {
            return notes;
        }

        public List<VehicleExpenseData> getVehicleExpenseList() {
            return vehicleExpenseList;
        }

        /**
         * One entry of the "transaction" array. Every field is a String or a Double, both
         * Serializable, so Java serialization of the record covers all its fields.
         */
        public static class AccountTransactionData implements Serializable {
            @SerializedName("notes")
            private String notes;

            /**
             * A boxed Double, so a missing or null "amount" stays null instead of 0.0. Unboxing it
             * in arithmetic then throws a NullPointerException.
             */
            @SerializedName("amount")
            private Double amount;

            @SerializedName("payment_type")
            private String paymentType;

            /**
             * Read from the abbreviated key "trans_by" into the longer name transactionBy.
             */
            @SerializedName("trans_by")
            private String transactionBy;

            @SerializedName("docket")
            private String docket;

            @SerializedName("amount_type")
            private String amountType;

            /**
             * Kept as the raw string from "trans_date". No date parsing happens here, so any
             * format check is up to the caller.
             */
            @SerializedName("trans_date")
            private String transactionDate;

            @SerializedName("username")
            private String username;

            /**
             * Returns the boxed value as parsed. It may be null.
             */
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

            public String getTransactionBy() {
                return transactionBy;
            }

            public String getTransactionDate() {
                return transactionDate;
            }

            public String getUsername() {
                return username;
            }
        }

        /**
         * One entry of "booking_expense". Weights appear twice: charge_weight and actual_weight as
         * strings, trkchargeweight and trkactualweight as Double. Each is a separate JSON key, and
         * nothing here keeps a pair in step.
         */
        public static class BookingExpenseData implements Serializable {
            @SerializedName("notes")
            private String notes;

            /**
             * A String, so Gson reads the JSON value as text. A numeric JSON value is also
             * accepted and stored as its text form.
             */
            @SerializedName("charge_weight")
            private String chargeWeight;

            @SerializedName("amount")
            private Double amount;

            /**
             * A Double, unlike chargeWeight, so a non-numeric JSON string here makes Gson fail the
             * parse.
             */
            @SerializedName("trkchargeweight")
            private Double truckChargeWeight;

            @SerializedName("trkrate")
            private Double truckRate;

            /**
             * The key "payment_unit" is read into detentionDays as an Integer. A value with a
             * fractional part, such as 2.5, makes Gson fail the parse.
             */
            @SerializedName("payment_unit")
            private Integer detentionDays;

            /**
             * The key "payment_rate" lands in detentionRate, so the JSON name and the Java name
             * differ here.
             */
            @SerializedName("payment_rate")
            private Double detentionRate;

            @SerializedName("added_date")
            private String addedDate;

            /**
             * Read from "rate", separate from truckRate. Nothing here relates either rate to
             * amount.
             */
            @SerializedName("rate")
            private Double rate;

            /**
             * The JSON spells it "consigner_name", while the field and getter use consignorName.
             */
            @SerializedName("consigner_name")
            private String consignorName;

            /**
             * An Integer, paired with the text name in acc_type_name. The two are read
             * independently and not cross-checked.
             */
            @SerializedName("acc_type_id")
            private Integer accountTypeId;

            @SerializedName("acc_type_name")
            private String accountTypeName;

            @SerializedName("docket")
            private String docket;

            /**
             * Kept as raw text from "payment_bucket". No set of allowed values is checked here.
             */
            @SerializedName("payment_bucket")
            private String paymentBucket;

            @SerializedName("actual_weight")
            private String actualWeight;

            @SerializedName("trkactualweight")
            private Double truckActualWeight;

            @SerializedName("trucker_name")
            private String truckerName;

            public Integer getAccountTypeId() {
                return accountTypeId;
            }

            public String getAccountTypeName() {
                return accountTypeName;
            }

            public String getActualWeight() {
                return actualWeight;
            }

            public String getAddedDate() {
                return addedDate;
            }

            public Double getAmount() {
                return amount;
            }

            public String getChargeWeight() {
                return chargeWeight;
            }

            public String getConsignorName() {
                return consignorName;
            }

            public Integer getDetentionDays() {
                return detentionDays;
            }

            public Double getDetentionRate() {
                return detentionRate;
            }

            public String getDocket() {
                return docket;
            }

            public String getNotes() {
                return notes;
            }

            public String getPaymentBucket() {
                return paymentBucket;
            }

            public Double getRate() {
                return rate;
            }

            public Double getTruckActualWeight() {
                return truckActualWeight;
            }

            public Double getTruckChargeWeight() {
                return truckChargeWeight;
            }

            public Double getTruckRate() {
                return truckRate;
            }

            public String getTruckerName() {
                return truckerName;
            }
        }

        /**
         * One entry of "vehicle_expense". Unlike the other record types, it has a setter for every
         * field, so callers can build or change an entry after parsing. Gson writes the fields
         * directly and does not call these setters.
         */
        public static class VehicleExpenseData implements Serializable {
            @SerializedName("vehicle_expense_id")
            private String vehicleExpenseId;

            @SerializedName("distributor_id")
            private String distributorId;

            @SerializedName("amount")
            private Double amount;

            @SerializedName("added_by")
            private String addedBy;

            @SerializedName("distributor_name")
            private String distributorName;

            /**
             * dieselLtr and dieselRate are stored separately. Nothing here multiplies them or
             * checks the result against amount.
             */
            @SerializedName("diesel_ltr")
            private Double dieselLtr;

            @SerializedName("added_date")
            private String addedDate;

            @SerializedName("docket")
            private String docket;

            @SerializedName("diesel_rate")
            private Double dieselRate;

            /**
             * Kept as the raw string from "applicable_date", alongside addedDate. Neither is
             * parsed.
             */
            @SerializedName("applicable_date")
            private String applicableDate;

            @SerializedName("notes")
            private String notes;

            /**
             * An Integer here too, as in BookingExpenseData, while distributorId and
             * vehicleExpenseId are strings.
             */
            @SerializedName("acc_type_id")
            private Integer accountTypeId;

            @SerializedName("retailer_name")
            private String retailerName;

            @SerializedName("vehicle_expense_name")
            private String vehicleExpenseName;

            public Integer getAccountTypeId() {
                return accountTypeId;
            }

            public String getAddedBy() {
                return addedBy;
            }

            public String getAddedDate() {
                return addedDate;
            }

            public Double getAmount() {
                return amount;
            }

            public String getApplicableDate() {
                return applicableDate;
            }

            public Double getDieselLtr() {
                return dieselLtr;
            }

            public Double getDieselRate() {
                return dieselRate;
            }

            public String getDistributorId() {
                return distributorId;
            }

            public String getDistributorName() {
                return distributorName;
            }

            public String getDocket() {
                return docket;
            }

            public String getNotes() {
                return notes;
            }

            public String getRetailerName() {
                return retailerName;
            }

            public String getVehicleExpenseId() {
                return vehicleExpenseId;
            }

            public String getVehicleExpenseName() {
                return vehicleExpenseName;
            }

            /**
             * The setters only assign. None validates or converts, so passing null simply replaces
             * the stored value.
             */
            public void setAccountTypeId(Integer accountTypeId) {
                this.accountTypeId = accountTypeId;
            }

            public void setAddedBy(String addedBy) {
                this.addedBy = addedBy;
            }

            public void setAddedDate(String addedDate) {
                this.addedDate = addedDate;
            }

            public void setAmount(Double amount) {
                this.amount = amount;
            }

            public void setApplicableDate(String applicableDate) {
                this.applicableDate = applicableDate;
            }

            public void setDieselLtr(Double dieselLtr) {
                this.dieselLtr = dieselLtr;
            }

            public void setDieselRate(Double dieselRate) {
                this.dieselRate = dieselRate;
            }

            public void setDistributorId(String distributorId) {
                this.distributorId = distributorId;
            }

            public void setDistributorName(String distributorName) {
                this.distributorName = distributorName;
            }

            public void setDocket(String docket) {
                this.docket = docket;
            }

            public void setNotes(String notes) {
                this.notes = notes;
            }

            public void setRetailerName(String retailerName) {
                this.retailerName = retailerName;
            }

            public void setVehicleExpenseId(String vehicleExpenseId) {
                this.vehicleExpenseId = vehicleExpenseId;
            }

            public void setVehicleExpenseName(String vehicleExpenseName) {
                this.vehicleExpenseName = vehicleExpenseName;
            }
        }

        /**
         * The single "details" object of totals and ids. Several keys are renamed: custpending to
         * pendingCollection, trkrpending to pendingTrucker, trkrcost to purchase and consignerid
         * to customerId. A maintainer searching by JSON key must use these mappings.
         */
        public static class AccountDetails implements Serializable {
            @SerializedName("vehicle_no")
            private String vehicleNo;

            @SerializedName("pickupdate")
            private String pickupDate;

            /**
             * A boxed Double, null when "custpending" is absent. Callers should test it before
             * adding or comparing.
             */
            @SerializedName("custpending")
            private Double pendingCollection;

            @SerializedName("trkrpending")
            private Double pendingTrucker;

            /**
             * The "trkrcost" value, exposed as getPurchase rather than under a trucker-cost name.
             */
            @SerializedName("trkrcost")
            private Double purchase;

            @SerializedName("vehicleid")
            private String vehicleId;

            @SerializedName("referenceno")
            private String referenceNo;

            @SerializedName("driverid")
            private String driverId;

            /**
             * Sale, margin and margin_percentage are each read as sent. Nothing here derives
             * margin from sale and purchase, so the three can disagree if the JSON does.
             */
            @SerializedName("sale")
            private Double sale;

            @SerializedName("margin_percentage")
            private Double marginPercentage;

            @SerializedName("truckerid")
            private String truckerId;

            @SerializedName("margin")
            private Double margin;

            @SerializedName("trucker_type")
            private String truckerType;

            @SerializedName("paid_to_driver")
            private Double paidToDriver;

            /**
             * The JSON key "consignerid" lands in customerId and is returned by getCustomerId.
             */
            @SerializedName("consignerid")
            private String customerId;

            @SerializedName("docket")
            private String docket;

            @SerializedName("trucker_name")
            private String truckerName;

            public String getCustomerId() {
                return customerId;
            }

            public String getDocket() {
                return docket;
            }

            public String getDriverId() {
                return driverId;
            }

            public Double getMargin() {
                return margin;
            }

            public Double getMarginPercentage() {
                return marginPercentage;
            }

            public Double getPaidToDriver() {
                return paidToDriver;
            }

            public Double getPendingCollection() {
                return pendingCollection;
            }

            public Double getPendingTrucker() {
                return pendingTrucker;
            }

            public String getPickupDate() {
                return pickupDate;
            }

            public Double getPurchase() {
                return purchase;
            }

            public String getReferenceNo() {
                return referenceNo;
            }

            public Double getSale() {
                return sale;
            }

            public String getTruckerId() {
                return truckerId;
            }

            public String getTruckerName() {
                return truckerName;
            }

            public String getTruckerType() {
                return truckerType;
            }

            public String getVehicleId() {
                return vehicleId;
            }

            public String getVehicleNo() {
                return vehicleNo;
            }
        }
    }
}

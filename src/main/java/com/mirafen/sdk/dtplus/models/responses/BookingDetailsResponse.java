/*
 * Models the reply for one booking, which Gson parses into a single Data object grouping the
 * booking header, account totals, notes and four lists of money records: booking expenses, driver
 * expenses, transactions and vehicle expenses. Data and each nested type implement Serializable,
 * so a parsed Data can go through Java serialization as long as its lists are serializable, as the
 * ArrayList instances Gson creates for List fields are. The outer wrapper does not implement it.
 * BookingDetail also builds full consignor and consignee addresses by handing its three address
 * parts to BaseFragment.joinStrings.
 */
package com.mirafen.sdk.dtplus.models.responses;

import com.mirafen.sdk.dtplus.views.fragments.BaseFragment;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BookingDetailsResponse {
    @SerializedName("code")
    private String code;

    /**
     * Unlike Data, this wrapper is not Serializable, so pass getData() rather than the whole
     * response when the result must be serialized.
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
     * Every field here is an object type, so each section whose key is absent stays null; the four
     * list fields become null, not empty, when their key is missing.
     */
    public static class Data implements Serializable{
        @SerializedName("accountdetail")
        private AccountDetail accountDetail;

        @SerializedName("bookingdetail")
        private BookingDetail bookingDetail;

        @SerializedName("bookingexpense")
        private List<BookingExpense> bookingExpense;

        @SerializedName("driver_expenses")
        private List<DriverExpense> driverExpenses;

        /**
         * notes is an object that wraps one string, not a plain string, so the JSON value must be
         * an object holding a notes key. A bare string value here makes Gson throw and fail the
         * whole parse.
         */
        @SerializedName("notes")
        private Notes notes;

        @SerializedName("transaction")
        private List<Transaction> transaction;

        @SerializedName("vehicleexpense")
        private List<VehicleExpense> vehicleExpense;

        public AccountDetail getAccountDetail() {
            return accountDetail;
        }

        public BookingDetail getBookingDetail() {
            return bookingDetail;
        }

        public List<BookingExpense> getBookingExpense() {
            return bookingExpense;
        }

        public List<DriverExpense> getDriverExpenses() {
            return driverExpenses;
        }

        public Notes getNotes() {
            return notes;
        }

        public List<Transaction> getTransaction() {
            return transaction;
        }

        public List<VehicleExpense> getVehicleExpense() {
            return vehicleExpense;
        }

        /**
         * Gson fills addedBy, addedDate and id as well, but only amount, docket,
         * masterPaymentType, notes and paymentBucket have getters. amount is a boxed Double and
         * stays null when the entry omits it.
         */
        public static class DriverExpense implements Serializable {
            @SerializedName("added_by")
            private String addedBy;

            @SerializedName("added_date")
            private String addedDate;

            @SerializedName("amount")
            private Double amount;

            @SerializedName("docket")
            private String docket;

            @SerializedName("id")
            private String id;

            @SerializedName("master_paymenttype")
            private String masterPaymentType;

            @SerializedName("notes")
            private String notes;

            @SerializedName("payment_bucket")
            private String paymentBucket;

            public Double getAmount() {
                return amount;
            }

            public String getDocket() {
                return docket;
            }

            public String getMasterPaymentType() {
                return masterPaymentType;
            }

            public String getNotes() {
                return notes;
            }

            public String getPaymentBucket() {
                return paymentBucket;
            }
        }

        public static class Notes implements Serializable {
            @SerializedName("notes")
            private String notes;

            public String getNotes() {
                return notes;
            }
        }

        /**
         * Transaction keeps amount as a String, unlike the Double amounts of the expense types, so
         * callers that add up transactions must parse it and handle text that is not a number.
         */
        public static class Transaction implements Serializable {
            @SerializedName("amount")
            private String amount;

            @SerializedName("amount_type")
            private String amountType;

            @SerializedName("payment_type")
            private String paymentType;

            public String getAmount() {
                return amount;
            }

            public String getAmountType() {
                return amountType;
            }

            public String getPaymentType() {
                return paymentType;
            }
        }

        /**
         * Each entry pairs a Double amount with its expense type string; an entry without an
         * amount gives null from getAmount().
         */
        public static class VehicleExpense implements Serializable {
            @SerializedName("amount")
            private Double amount;

            @SerializedName("vehicle_expensetype")
            private String vehicleExpenseType;

            public Double getAmount() {
                return amount;
            }

            public String getVehicleExpenseType() {
                return vehicleExpenseType;
            }
        }

        /**
         * Has the same amount, docket, master_paymenttype and payment_bucket keys as DriverExpense
         * but lacks its added_by, added_date, id and notes keys, so the two types cannot stand in
         * for each other.
         */
        public static class BookingExpense implements Serializable {
            @SerializedName("amount")
            private Double amount;

            @SerializedName("docket")
            private String docket;

            @SerializedName("master_paymenttype")
            private String masterPaymentType;

            @SerializedName("payment_bucket")
            private String paymentBucket;

            public Double getAmount() {
                return amount;
            }

            public String getDocket() {
                return docket;
            }

            public String getMasterPaymentType() {
                return masterPaymentType;
            }

            public String getPaymentBucket() {
                return paymentBucket;
            }
        }

        /**
         * Several keys differ from the getter names: custpending fills pendingCollection,
         * truckerpending fills pendingTrucker, trkrcost fills purchase and custcost fills sale.
         * Nothing here derives margin from sale and purchase; each total is taken exactly as sent.
         */
        public static class AccountDetail implements Serializable {
            @SerializedName("custpaid")
            private Double custPaid;

            @SerializedName("margin")
            private Double margin;

            @SerializedName("paidtodriver")
            private Double paidToDriver;

            @SerializedName("custpending")
            private Double pendingCollection;

            @SerializedName("truckerpending")
            private Double pendingTrucker;

            @SerializedName("trkrcost")
            private Double purchase;

            @SerializedName("custcost")
            private Double sale;

            /**
             * truckertype also appears in BookingDetail; the two values are parsed separately and
             * nothing keeps them equal.
             */
            @SerializedName("truckertype")
            private String truckerType;

            public Double getCustPaid() {
                return custPaid;
            }

            public Double getMargin() {
                return margin;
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

            public Double getPurchase() {
                return purchase;
            }

            public Double getSale() {
                return sale;
            }

            public String getTruckerType() {
                return truckerType;
            }
        }

        /**
         * Every field is a String, including dates, ids and weight, so any date or number handling
         * happens in callers.
         */
        public static class BookingDetail implements Serializable {
            @SerializedName("bookingdate")
            private String bookingDate;

            @SerializedName("bookingid")
            private String bookingId;

            @SerializedName("consigneeaddress1")
            private String consigneeAddress1;

            @SerializedName("consigneeaddress2")
            private String consigneeAddress2;

            @SerializedName("consigneeaddress3")
            private String consigneeAddress3;

            @SerializedName("consigneeaddressid")
            private String consigneeAddressId;

            @SerializedName("consigneeid")
            private String consigneeId;

            @SerializedName("consigneename")
            private String consigneeName;

            @SerializedName("consigneecontactno")
            private String consigneePhone;

            /**
             * The JSON spells these keys consigner while the fields say consignor; the key strings
             * must keep that spelling or the consignor fields stay null.
             */
            @SerializedName("consigneraddress1")
            private String consignorAddress1;

            @SerializedName("consigneraddress2")
            private String consignorAddress2;

            @SerializedName("consigneraddress3")
            private String consignorAddress3;

            @SerializedName("consigneraddressid")
            private String consignorAddressId;

            @SerializedName("consignerid")
            private String consignorId;

            @SerializedName("consignername")
            private String consignorName;

            @SerializedName("consignercontactno")
            private String consignorPhone;

            @SerializedName("docket")
            private String docket;

            @SerializedName("driver")
            private String driver;

            @SerializedName("fromcity")
            private String fromCity;

            @SerializedName("fromcityid")
            private String fromCityId;

            @SerializedName("lr_image")
            private String lrImage;

            @SerializedName("materialname")
            private String materialName;

            @SerializedName("pickupdate")
            private String pickupDate;

            @SerializedName("referenceno")
            private String referenceNo;

            @SerializedName("schdeliverydate")
            private String schDeliveryDate;

            @SerializedName("status")
            private String status;

            @SerializedName("tocity")
            private String toCity;

            @SerializedName("tocityid")
            private String toCityId;

            @SerializedName("truckername")
            private String truckerName;

            @SerializedName("truckertype")
            private String truckerType;

            @SerializedName("vehicleid")
            private String vehicleId;

            @SerializedName("vehicleno")
            private String vehicleNo;

            @SerializedName("viacity")
            private String viaCity;

            @SerializedName("weight")
            private String weight;

            public String getBookingDate() {
                return bookingDate;
            }

            public String getBookingId() {
                return bookingId;
            }

            public String getConsigneeAddress1() {
                return consigneeAddress1;
            }

            public String getConsigneeAddress2() {
                return consigneeAddress2;
            }

            public String getConsigneeAddress3() {
                return consigneeAddress3;
            }

            public String getConsigneeAddressId() {
                return consigneeAddressId;
            }

            public String getConsigneeId() {
                return consigneeId;
            }

            public String getConsigneeName() {
                return consigneeName;
            }

            public String getConsigneePhone() {
                return consigneePhone;
            }

            public String getConsignorAddress1() {
                return consignorAddress1;
            }

            public String getConsignorAddress2() {
                return consignorAddress2;
            }

            public String getConsignorAddress3() {
                return consignorAddress3;
            }

            public String getConsignorAddressId() {
                return consignorAddressId;
            }

            public String getConsignorId() {
                return consignorId;
            }

            public String getConsignorName() {
                return consignorName;
            }

            public String getConsignorPhone() {
                return consignorPhone;
            }

            public String getDocket() {
                return docket;
            }

            public String getDriver() {
                return driver;
            }

            public String getFromCity() {
                return fromCity;
            }

            public String getFromCityId() {
                return fromCityId;
            }

            public String getLrImage() {
                return lrImage;
            }

            public String getMaterialName() {
                return materialName;
            }

            public String getPickupDate() {
                return pickupDate;
            }

            public String getReferenceNo() {
                return referenceNo;
            }

            public String getSchDeliveryDate() {
                return schDeliveryDate;
            }

            public String getStatus() {
                return status;
            }

            public String getToCity() {
                return toCity;
            }

            public String getToCityId() {
                return toCityId;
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

            public String getViaCity() {
                return viaCity;
            }

            public String getWeight() {
                return weight;
            }

            /**
             * Method to create a complete consignor address with the help of three small split address
             *
             * @return complete consignor address {@link String}
             */
            public String getConsignorAddress() {
                // Builds a new array on each call from the current fields, in the order address1,
                // address2, address3. How the parts are separated and whether null or empty parts
                // are skipped is decided by BaseFragment.joinStrings, so the result changes
                // whenever that helper changes.
                return BaseFragment.joinStrings(new String[]{consignorAddress1, consignorAddress2, consignorAddress3});
            }

            /**
             * Method to create a complete consignee address with the help of three small split address
             *
             * @return complete consignee address {@link String}
             */
            public String getConsigneeAddress() {
                // Mirrors getConsignorAddress with the consignee parts in the same order, so both
                // addresses come out in the same format from the shared helper.
                return BaseFragment.joinStrings(new String[]{consigneeAddress1, consigneeAddress2, consigneeAddress3});
            }
        }
    }
}

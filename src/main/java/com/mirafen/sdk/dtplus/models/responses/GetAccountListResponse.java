/*
 * Models the account list reply: Gson reads the "data" array into AccountListData rows. Each row
 * holds one entry's names, cities, costs, pending amounts and status fields, keyed by run-together
 * JSON names. The getters return the stored values, which are null where a key was missing.
 */
package com.mirafen.sdk.dtplus.models.responses;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetAccountListResponse {
    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<AccountListData> data;

    public String getCode() {
        return code;
    }

    public List<AccountListData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Not Serializable, unlike the record types in GetAccountDetailsResponse.
     */
    public static class AccountListData{
        @SerializedName("consigneename")
        private String consigneeName;

        @SerializedName("margin")
        private Double margin;

        /**
         * custcost and trkrcost become customerCost and truckerCost. margin and marginpercent are
         * read separately, not derived from them.
         */
        @SerializedName("custcost")
        private Double customerCost;

        @SerializedName("marginpercent")
        private Double marginPercent;

        @SerializedName("customername")
        private String customerName;

        @SerializedName("pickupdate")
        private String pickupDate;

        @SerializedName("trkrcost")
        private Double truckerCost;

        @SerializedName("custpending")
        private Double customerPending;

        @SerializedName("tocity")
        private String toCity;

        @SerializedName("trkrpending")
        private Double truckerPending;

        @SerializedName("fromcity")
        private String fromCity;

        @SerializedName("referenceno")
        private String referenceNo;

        @SerializedName("docket")
        private String docket;

        /**
         * The field and getter keep the lower-case spelling vehicleno, so the accessor is
         * getVehicleno.
         */
        @SerializedName("vehicleno")
        private String vehicleno;

        @SerializedName("franchiseid")
        private String franchiseId;

        @SerializedName("billing_status")
        private String billingStatus;

        /**
         * Typed as Object so Gson accepts whatever JSON type "podstatus" holds. A string stays a
         * String, a number becomes a Double, true or false a Boolean, an object a map and an array
         * a list. Callers must check the type before casting.
         */
        @SerializedName("podstatus")
        private Object podStatus;

        public String getBillingStatus() {
            return billingStatus;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public Double getCustomerCost() {
            return customerCost;
        }

        public String getCustomerName() {
            return customerName;
        }

        public Double getCustomerPending() {
            return customerPending;
        }

        public String getDocket() {
            return docket;
        }

        public String getFranchiseId() {
            return franchiseId;
        }

        public String getFromCity() {
            return fromCity;
        }

        public Double getMargin() {
            return margin;
        }

        public Double getMarginPercent() {
            return marginPercent;
        }

        public String getPickupDate() {
            return pickupDate;
        }

        /**
         * Returns the raw Object. For example, a JSON 1 arrives as Double 1.0, so equals against
         * Integer 1 is false.
         */
        public Object getPodStatus() {
            return podStatus;
        }

        public String getReferenceNo() {
            return referenceNo;
        }

        public String getToCity() {
            return toCity;
        }

        public Double getTruckerCost() {
            return truckerCost;
        }

        public Double getTruckerPending() {
            return truckerPending;
        }

        public String getVehicleno() {
            return vehicleno;
        }
    }
}

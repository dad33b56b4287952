/*
 * Holds a list of per-vehicle account rows that Gson parses into code, message and a data array of
 * Data objects. Each row has earnings, expenses, margin and trip figures. The data key is stored
 * as vehicleAccountList and read through getVehicleAccountList, not getData. Fields are filled
 * from their @SerializedName keys, and absent keys leave them null.
 */
package com.mirafen.sdk.dtplus.models.responses;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VehicleAccountListResponse {

    @SerializedName("code")
    private String code;

    /**
     * The data key maps here. Without that key the list stays null, while an empty array yields an
     * empty list.
     */
    @SerializedName("data")
    private List<Data> vehicleAccountList = null;

    @SerializedName("message")
    private String message;

    //  Getters
    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getVehicleAccountList() {
        return vehicleAccountList;
    }

    public static class Data {
        /**
         * Only these list rows read dieselexpense and vehowner; the single-vehicle details reply
         * reads neither key.
         */
        @SerializedName("dieselexpense")
        private Double dieselExpense;

        @SerializedName("drivername")
        private String driverName;

        @SerializedName("earnings")
        private Double earnings;

        @SerializedName("expenses")
        private Double expenses;

        @SerializedName("manfyear")
        private Integer manfacturedYear;

        @SerializedName("margin")
        private Double margin;

        /**
         * Read as given from margin_percent; nothing here divides margin by earnings.
         */
        @SerializedName("margin_percent")
        private Double marginPercent;

        @SerializedName("nooftrips")
        private Integer noOfTrips;

        @SerializedName("vehicleid")
        private String vehicleId;

        @SerializedName("vehicleno")
        private String vehicleNo;

        @SerializedName("vehowner")
        private String vehicleOwner;

        public Double getDieselExpense() {
            return dieselExpense;
        }

        public String getDriverName() {
            return driverName;
        }

        public Double getEarnings() {
            return earnings;
        }

        public Double getExpenses() {
            return expenses;
        }

        public Integer getManfacturedYear() {
            return manfacturedYear;
        }

        public Double getMargin() {
            return margin;
        }

        public Double getMarginPercent() {
            return marginPercent;
        }

        public Integer getNoOfTrips() {
            return noOfTrips;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public String getVehicleOwner() {
            return vehicleOwner;
        }

    }

}

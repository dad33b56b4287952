/*
 * Holds one vehicle's account details, which Gson nests two levels deep: the reply's data object
 * wraps a details object that carries the figures. Reaching them takes getData().getDetails(), and
 * either step returns null when its key is absent. All values come straight from their
 * @SerializedName keys; nothing is computed.
 */
package com.mirafen.sdk.dtplus.models.responses;

import com.google.gson.annotations.SerializedName;

public class VehicleAccountDetailsResponse {
    @SerializedName("code")
    private String code;

    @SerializedName("data")
    private Data data;

    @SerializedName("message")
    private String message;

    //  Getters
    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    // Inner class
    public static class Data {
        /**
         * Only the details key is read from data; Gson ignores any other keys inside data.
         */
        @SerializedName("details")
        private Details details;

        public Details getDetails() {
            return details;
        }

        // Details Inner class
        public static class Details {

            /**
             * Boxed Integer, so a missing manfyear gives null rather than zero.
             */
            @SerializedName("manfyear")
            private Integer manfacturedYear;

            @SerializedName("drivername")
            private String driverName;

            @SerializedName("nooftrips")
            private Integer noOfTrips;

            @SerializedName("vehicleid")
            private String vehicleId;

            @SerializedName("vehicleno")
            private String vehicleNo;

            @SerializedName("earnings")
            private Double earnings;

            @SerializedName("expenses")
            private Double expenses;

            /**
             * margin and margin_percent are parsed as given. For example, earnings 1000 and
             * expenses 800 are not turned into a margin of 200 here; only the margin key sets this
             * field.
             */
            @SerializedName("margin")
            private Double margin;

            @SerializedName("margin_percent")
            private Double marginPercent;

            public Integer getManfacturedYear() {
                return manfacturedYear;
            }

            public String getDriverName() {
                return driverName;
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

            public Double getEarnings() {
                return earnings;
            }

            public Double getExpenses() {
                return expenses;
            }

            public Double getMargin() {
                return margin;
            }

            public Double getMarginPercent() {
                return marginPercent;
            }

        }
    }
}

/*
 * Parses the reply that holds option lists for booking fields: customers and vehicles come as id
 * and name pairs, and the lhs_no, lr_type and manifest_no keys come as plain string lists. Gson
 * builds each list from the matching JSON array under data, with code and message beside it.
 */
package com.mirafen.sdk.dtplus.models.responses;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BookingFieldsResponse {
    @SerializedName("code")
    private String code;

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

    public static class Data {
        /**
         * Any list whose key is absent stays null, not empty, so code that builds choices from
         * these lists must check for null first.
         */
        @SerializedName("customer")
        private List<CustomerName> customerNameList;

        @SerializedName("lhs_no")
        private List<String> lhsNumberList;

        @SerializedName("lr_type")
        private List<String> lrTypeList;

        @SerializedName("manifest_no")
        private List<String> manifestNumberList;

        @SerializedName("vehicle")
        private List<VehicleNumber> vehicleNumberList;

        public List<CustomerName> getCustomerNameList() {
            return customerNameList;
        }

        public List<String> getLhsNumberList() {
            return lhsNumberList;
        }

        public List<String> getLrTypeList() {
            return lrTypeList;
        }

        public List<String> getManifestNumberList() {
            return manifestNumberList;
        }

        public List<VehicleNumber> getVehicleNumberList() {
            return vehicleNumberList;
        }

        /**
         * Each entry keeps customerid and customername together, so one list position gives both
         * the id and the name; both are held as strings.
         */
        public static class CustomerName {
            @SerializedName("customerid")
            private String customerId;

            @SerializedName("customername")
            private String customerName;

            public String getCustomerId() {
                return customerId;
            }

            public String getCustomerName() {
                return customerName;
            }
        }

        /**
         * Same shape as CustomerName, for vehicles: the vehicleid and vehicleno keys fill
         * vehicleId and vehicleNo.
         */
        public static class VehicleNumber {
            @SerializedName("vehicleid")
            private String vehicleId;

            @SerializedName("vehicleno")
            private String vehicleNo;

            public String getVehicleId() {
                return vehicleId;
            }

            public String getVehicleNo() {
                return vehicleNo;
            }
        }
    }
}

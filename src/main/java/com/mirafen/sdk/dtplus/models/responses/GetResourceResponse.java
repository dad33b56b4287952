/*
 * Models a resource list reply: Gson reads the "data" array into Data rows, each a smaller set of
 * resource fields than ResourceDetail. Fields both types have use the same JSON keys. The getters
 * return the stored values, which are null where a key was missing.
 */
package com.mirafen.sdk.dtplus.models.responses;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetResourceResponse {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<Data> dataList;

    public static class Data{

        @SerializedName("name")
        private String name;

        @SerializedName("licensetype")
        private String licenseType;

        @SerializedName("truckername")
        private String truckerName;

        @SerializedName("email_id")
        private String emailId;

        /**
         * Both "role" and "role_type" are read here, into separate fields. ResourceDetail reads
         * only "role_type", into its field named role.
         */
        @SerializedName("role")
        private String role;

        @SerializedName("role_type")
        private String roleType;

        /**
         * Kept as whatever string "invoice_image" holds. This class neither loads nor decodes it.
         */
        @SerializedName("invoice_image")
        private String invoiceImage;

        @SerializedName("vehicleno")
        private String vehicleNo;

        @SerializedName("contactno")
        private String contactNo;

        @SerializedName("truckertype")
        private String truckerType;

        @SerializedName("drivingsince")
        private String drivingSince;

        @SerializedName("login_id")
        private String loginId;

        @SerializedName("city")
        private String city;

        @SerializedName("state")
        private String state;

        public String getCity() {
            return city;
        }

        public String getContactNo() {
            return contactNo;
        }

        public String getDrivingSince() {
            return drivingSince;
        }

        public String getEmailId() {
            return emailId;
        }

        public String getInvoiceImage() {
            return invoiceImage;
        }

        public String getLicenseType() {
            return licenseType;
        }

        public String getLoginId() {
            return loginId;
        }

        public String getName() {
            return name;
        }

        public String getRole() {
            return role;
        }

        public String getRoleType() {
            return roleType;
        }

        public String getState() {
            return state;
        }

        public String getTruckerName() {
            return truckerName;
        }

        public String getTruckerType() {
            return truckerType;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the parsed list itself, not a copy, and null when "data" is absent, so callers check
     * for null before iterating.
     */
    public List<Data> getDataList() {
        return dataList;
    }

    public String getMessage() {
        return message;
    }
}

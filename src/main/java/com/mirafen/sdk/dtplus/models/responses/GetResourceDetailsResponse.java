/*
 * Models a single-resource reply: Gson reads the "data" object into one ResourceDetail. Its fields
 * cover person, contact, location, licence, trucker and vehicle values, keyed by snake_case or
 * run-together JSON names. The getters return the parsed values as stored, so each is null when
 * its key was missing.
 */
package com.mirafen.sdk.dtplus.models.responses;

import com.google.gson.annotations.SerializedName;

public class GetResourceDetailsResponse {
    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    /**
     * One object, not a list, unlike GetResourceResponse, where "data" is an array. It is null
     * when the key is absent, so callers check it before reading fields.
     */
    @SerializedName("data")
    private ResourceDetail resourceDetail;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResourceDetail getResourceDetail() {
        return resourceDetail;
    }

    public static class ResourceDetail {

        @SerializedName("user_shortname")
        private String userShortName;

        @SerializedName("city")
        private String city;

        /**
         * stateid, cityid and vehicletype_id are Integer, while the neighbouring state, city and
         * vehicletype are text. A fractional or non-numeric JSON value in any of the three makes
         * Gson fail the parse.
         */
        @SerializedName("stateid")
        private Integer stateId;

        @SerializedName("contactno")
        private String contactNo;

        @SerializedName("truckerid")
        private String truckerId;

        @SerializedName("drivername")
        private String driverName;

        /**
         * Kept as the raw string from "defaultselftrucker". Nothing here turns it into a boolean,
         * so callers compare the text themselves.
         */
        @SerializedName("defaultselftrucker")
        private String defaultSelfTrucker;

        @SerializedName("cityid")
        private Integer cityId;

        /**
         * The JSON key "role_type" is read into the field named role and returned by getRole.
         */
        @SerializedName("role_type")
        private String role;

        @SerializedName("truckername")
        private String truckerName;

        @SerializedName("email_id")
        private String emailId;

        @SerializedName("pointofcontact")
        private String pointOfContact;

        @SerializedName("notes")
        private String notes;

        @SerializedName("name")
        private String name;

        /**
         * A raw string. No date or year parsing happens here.
         */
        @SerializedName("drivingsince")
        private String drivingSince;

        @SerializedName("truckertype")
        private String truckerType;

        @SerializedName("license")
        private String license;

        @SerializedName("state")
        private String state;

        @SerializedName("licensetype")
        private String licenseType;

        @SerializedName("password")
        private String password;

        @SerializedName("owner_name")
        private String ownerName;

        @SerializedName("driver_id")
        private String driverId;

        @SerializedName("vehicleno")
        private String vehicleNo;

        /**
         * The JSON key "vehowner" becomes vehicleOwner.
         */
        @SerializedName("vehowner")
        private String vehicleOwner;

        @SerializedName("vehicle_id")
        private String vehicleId;

        @SerializedName("vehicletype")
        private String vehicleType;

        /**
         * The numeric id beside the vehicletype text. The two are read independently and not
         * checked against each other.
         */
        @SerializedName("vehicletype_id")
        private Integer vehicleTypeId;

        @SerializedName("login_id")
        private String loginId;

        /**
         * A String, as in AccountListData, so a numeric JSON value is kept as its text.
         */
        @SerializedName("franchiseid")
        private String franchiseId;

        public String getCity() {
            return city;
        }

        public Integer getCityId() {
            return cityId;
        }

        public String getContactNo() {
            return contactNo;
        }

        public String getDefaultSelfTrucker() {
            return defaultSelfTrucker;
        }

        public String getDriverId() {
            return driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDrivingSince() {
            return drivingSince;
        }

        public String getEmailId() {
            return emailId;
        }

        public String getFranchiseId() {
            return franchiseId;
        }

        public String getLicense() {
            return license;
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

        public String getNotes() {
            return notes;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getPassword() {
            return password;
        }

        public String getPointOfContact() {
            return pointOfContact;
        }

        public String getRole() {
            return role;
        }

        public String getState() {
            return state;
        }

        public Integer getStateId() {
            return stateId;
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

        public String getUserShortName() {
            return userShortName;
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

        public String getVehicleType() {
            return vehicleType;
        }

        public Integer getVehicleTypeId() {
            return vehicleTypeId;
        }
    }
}

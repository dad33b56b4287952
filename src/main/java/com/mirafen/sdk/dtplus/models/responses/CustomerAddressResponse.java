/*
 * Models a customer address reply that Gson fills from JSON: a status code, a message and a "data"
 * array of address records. Each record keeps the raw fields. getCompleteAddress builds one
 * display line from five of them through the outer class's private joinStrings helper, which the
 * static nested Data can call directly. The getters return the stored references, so a caller that
 * edits the returned list changes this response.
 */
package com.mirafen.sdk.dtplus.models.responses;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CustomerAddressResponse {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<Data> dataList;

    public static class Data implements Serializable {

        /**
         * The JSON "id" and "addressid" keys land in two separate Integer fields.
         * getAddressIdForEdit and getAddressId return them independently, and either may be null
         * on its own.
         */
        @SerializedName("id")
        private Integer addressIdForEdit;

        @SerializedName("addressid")
        private Integer addressId;

        @SerializedName("address1")
        private String address1;

        @SerializedName("address2")
        private String address2;

        @SerializedName("address3")
        private String address3;

        @SerializedName("addresstypeid")
        private String addressTypeId;

        @SerializedName("addresstypename")
        private String addressTypeName;

        @SerializedName("addresstag")
        private String addressTag;

        @SerializedName("gst")
        private String gst;

        @SerializedName("pan")
        private String pan;

        @SerializedName("city")
        private String city;

        @SerializedName("cityid")
        private String cityId;

        @SerializedName("country")
        private String country;

        @SerializedName("state")
        private String state;

        @SerializedName("stateid")
        private String stateId;

        /**
         * Both "pincode" and "pin" are read, into two fields that differ only in case. Only the
         * "pincode" value feeds getCompleteAddress.
         */
        @SerializedName("pincode")
        private String pincode;

        @SerializedName("pin")
        private String pinCode;

        @SerializedName("status")
        private String status;

        @SerializedName("login_id")
        private String loginId;

        public String getAddress1() {
            return address1;
        }

        public String getAddress2() {
            return address2;
        }

        public String getAddress3() {
            return address3;
        }

        public Integer getAddressId() {
            return addressId;
        }

        public Integer getAddressIdForEdit() {
            return addressIdForEdit;
        }

        public String getAddressTag() {
            return addressTag;
        }

        public String getAddressTypeId() {
            return addressTypeId;
        }

        public String getAddressTypeName() {
            return addressTypeName;
        }

        public String getCity() {
            return city;
        }

        public String getCityId() {
            return cityId;
        }

        /**
         * Joins address1, address2, address3, state and pincode in that order, leaving out city
         * and country. For example "Lane 4", null, "", "North", "110001" gives "Lane 4, North,
         * 110001".
         */
        public String getCompleteAddress() {
            return joinStrings(new String[]{address1,address2,address3,state,pincode});
        }

        public String getCountry() {
            return country;
        }

        public String getGst() {
            return gst;
        }

        public String getLoginId() {
            return loginId;
        }

        public String getPan() {
            return pan;
        }

        public String getPinCode() {
            return pinCode;
        }

        public String getPincode() {
            return pincode;
        }

        public String getState() {
            return state;
        }

        public String getStateId() {
            return stateId;
        }

        public String getStatus() {
            return status;
        }
    }

    // Joins the non-empty parts with ", ", without a trailing separator.
    private static String joinStrings(String[] input) {
        // A null array gives an empty string rather than an exception.
        if (input == null) return "";
        String temp = "";
        for (int i=0; i<input.length; i++){
            // Each non-null, non-empty part is appended together with a trailing ", ". Null and
            // empty parts add nothing, so no doubled separators appear.
            temp = new StringBuilder(temp).append((input[i]==null) || (input[i].isEmpty()) ? "" : input[i] + ", ").toString();
        }
        // Any non-empty result ends in ", ", so its length is at least two and charAt(length-2)
        // stays in range. The check strips that last separator, turning "A, B, " into "A, B". When
        // every part is empty, temp stays "" and is returned unchanged.
        if(temp.length() > 0 && temp.charAt(temp.length()-2) == ',')temp = temp.substring(0, temp.length()-2);
        return temp;
    }

    public String getCode() {
        return code;
    }

    public List<Data> getDataList() {
        return dataList;
    }

    public String getMessage() {
        return message;
    }
}

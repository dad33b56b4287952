/*
 * Holds a profile reply that Gson parses into code, message and one Data object of contact and
 * location strings. Each field is filled from its @SerializedName key, and a key missing from the
 * JSON leaves that field null.
 */
package com.mirafen.sdk.dtplus.models.responses;

import com.google.gson.annotations.SerializedName;

public class ProfileResponse {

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

    /**
     * Returns null when the reply carries no data object, so guard it before calling the Data
     * getters.
     */
    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    // Inner class
    public static class Data {
        @SerializedName("city")
        private String city;

        @SerializedName("cityid")
        private String cityid;

        @SerializedName("contactno")
        private String contactno;

        @SerializedName("email_id")
        private String emailId;

        @SerializedName("name")
        private String name;

        @SerializedName("notes")
        private String notes;

        /**
         * pic is kept as a plain String exactly as the JSON gives it; nothing here loads or checks
         * it.
         */
        @SerializedName("pic")
        private String pic;

        @SerializedName("state")
        private String state;

        @SerializedName("stateid")
        private String stateid;

        public String getCity() {
            return city;
        }

        public String getContactno() {
            return contactno;
        }

        public String getEmailId() {
            return emailId;
        }

        public String getName() {
            return name;
        }

        public String getNotes() {
            return notes;
        }

        public String getPic() {
            return pic;
        }

        public String getState() {
            return state;
        }
    }

}

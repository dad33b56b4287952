/*
 * Holds the user-details reply that Gson builds from JSON: top-level code and message strings plus
 * one nested Data object of account strings. Gson fills each field by reflection from the key
 * named in its @SerializedName annotation, not from the Java field name. Nothing is computed here:
 * the getters return the parsed values, and any key absent from the JSON leaves its field null.
 * Both classes implement Serializable, so a parsed reply can go through Java serialization whole.
 */
package com.mirafen.sdk.dtplus.models.responses;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class GetUserDetailsResponse implements Serializable {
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
     * Returns null when the reply has no data key, so check it before reading any user field.
     */
    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    // Inner class
    public static class Data implements Serializable {
        @SerializedName("bucketName")
        private String bucketName;

        /**
         * Reads the key email_id. Renaming the Java field is harmless, but editing the annotation
         * value changes which JSON key is read.
         */
        @SerializedName("email_id")
        private String emailId;

        @SerializedName("franchiseid")
        private String franchiseId;

        @SerializedName("franchisename")
        private String franchiseName;

        @SerializedName("franchisetype")
        private String franchiseType;

        @SerializedName("identityPoolId")
        private String identityPoolId;

        @SerializedName("role")
        private String role;

        @SerializedName("userid")
        private String userId;

        @SerializedName("username")
        private String userName;

        public String getBucketName() {
            return bucketName;
        }

        public String getEmailId() {
            return emailId;
        }

        public String getFranchiseId() {
            return franchiseId;
        }

        public String getFranchiseName() {
            return franchiseName;
        }

        public String getFranchiseType() {
            return franchiseType;
        }

        public String getIdentityPoolId() {
            return identityPoolId;
        }

        public String getRole() {
            return role;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

    }

}

/*
 * Models a reply whose "data" array lists vendors. Gson parses each element into a Data entry
 * holding the name and email from the "vendorname" and "vendoremail" keys.
 */
package com.mirafen.sdk.dtplus.models.responses;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetAllEmailIdsResponse {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    /**
     * The stored list itself, not a copy. It is null when "data" is absent.
     */
    @SerializedName("data")
    private List<Data> dataList;

    public static class Data{
        @SerializedName("vendorname")
        private String vendorName;

        @SerializedName("vendoremail")
        private String vendorEmail;

        public String getVendorEmail() {
            return vendorEmail;
        }

        public String getVendorName() {
            return vendorName;
        }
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

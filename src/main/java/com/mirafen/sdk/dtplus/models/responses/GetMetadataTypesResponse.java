/*
 * Models a reply listing metadata types: each "data" element becomes a MetadataTypeData that pairs
 * the "type" key with the "name" text.
 */
package com.mirafen.sdk.dtplus.models.responses;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetMetadataTypesResponse {
    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<MetadataTypeData> metadataTypeDataList;

    public static class MetadataTypeData{
        /**
         * Renamed on read: "type" goes to metadataTypeKey and "name" to metadataTypeValue, so the
         * getter names differ from the JSON keys.
         */
        @SerializedName("type")
        private String metadataTypeKey;

        @SerializedName("name")
        private String metadataTypeValue;

        public String getMetadataTypeKey() {
            return metadataTypeKey;
        }

        public String getMetadataTypeValue() {
            return metadataTypeValue;
        }
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<MetadataTypeData> getMetadataTypeDataList() {
        return metadataTypeDataList;
    }
}

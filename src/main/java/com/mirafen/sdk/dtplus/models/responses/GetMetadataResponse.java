/*
 * Models a metadata reply in which Gson reads each "data" element into a Metadata entry of id,
 * type and element text.
 */
package com.mirafen.sdk.dtplus.models.responses;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetMetadataResponse {
    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<Metadata> metadataList;

    public static class Metadata{
        /**
         * "id" is kept as a String, so a numeric id in the JSON is stored as its text, such as
         * "7".
         */
        @SerializedName("id")
        private String metadataId;

        @SerializedName("type")
        private String metadataType;

        /**
         * The JSON key is "element", stored and returned as metadataValue.
         */
        @SerializedName("element")
        private String metadataValue;

        public String getMetadataId() {
            return metadataId;
        }

        public String getMetadataType() {
            return metadataType;
        }

        public String getMetadataValue() {
            return metadataValue;
        }
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Metadata> getMetadataList() {
        return metadataList;
    }
}

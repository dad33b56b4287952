/*
 * Models a configuration reply: Gson turns the "data" array into Data entries, each pairing an
 * integer id, a string key and an integer value.
 */
package com.mirafen.sdk.dtplus.models.responses;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetConfigurationsResponse {
    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<Data> dataList;

    public static class Data{
        @SerializedName("configuration_id")
        private Integer configId;

        @SerializedName("key")
        private String configKey;

        /**
         * A boxed Integer, so a missing value stays null. A JSON value with a fractional part, or
         * a non-numeric string, makes Gson fail the parse.
         */
        @SerializedName("value")
        private Integer configValue;

        public Integer getConfigId() {
            return configId;
        }

        public String getConfigKey() {
            return configKey;
        }

        public Integer getConfigValue() {
            return configValue;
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

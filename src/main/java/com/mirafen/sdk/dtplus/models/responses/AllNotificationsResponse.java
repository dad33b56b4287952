/*
 * Maps a notifications reply whose data key is a JSON array into a List of Data entries, with the
 * top-level code and message strings beside it; Gson fills the fields by reflection and the
 * getters return them unchanged.
 */
package com.mirafen.sdk.dtplus.models.responses;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AllNotificationsResponse {
    @SerializedName("code")
    private String code;

    @SerializedName("data")
    private List<Data> data;

    @SerializedName("message")
    private String message;

    public String getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class Data {
        /**
         * The inner data key is kept as a raw string, and timestamp is also a string, so any
         * parsing of either is left to callers.
         */
        @SerializedName("data")
        private String data;

        @SerializedName("timestamp")
        private String dateTime;

        @SerializedName("body")
        private String notificationText;

        @SerializedName("title")
        private String notificationTitle;

        public String getData() {
            return data;
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getNotificationText() {
            return notificationText;
        }

        public String getNotificationTitle() {
            return notificationTitle;
        }
    }
}

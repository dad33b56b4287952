/*
 * Holds the minimal reply of a code, a message and a userid. It is Serializable, so it can travel
 * whole through Java serialization, and userId stays null when the reply leaves that key out.
 */
package com.mirafen.sdk.dtplus.models.responses;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CommonResponse implements Serializable {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    @SerializedName("userid")
    private String userId;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getUserId() {
        return userId;
    }
}

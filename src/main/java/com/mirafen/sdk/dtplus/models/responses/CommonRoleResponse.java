/*
 * Holds a role reply parsed by Gson: code, message and the "data" array of strings. Each getter
 * returns its stored value, which is null when the JSON key is absent.
 */
package com.mirafen.sdk.dtplus.models.responses;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CommonRoleResponse {

    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<String> roleList;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getRoleList() {
        return roleList;
    }
}

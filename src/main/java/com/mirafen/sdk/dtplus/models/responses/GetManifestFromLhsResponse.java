package com.mirafen.sdk.dtplus.models.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The manifest numbers of a loading sheet (LHS): code "000" with the list, or "001". */
public class GetManifestFromLhsResponse {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<String> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getData() {
        return data;
    }
}

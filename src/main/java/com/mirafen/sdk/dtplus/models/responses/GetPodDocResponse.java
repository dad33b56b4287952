/*
 * Holds a reply of code, message and a string list. With no @SerializedName, Gson matches the JSON
 * keys "code", "document" and "message" by field name.
 */
package com.mirafen.sdk.dtplus.models.responses;

import java.util.List;

public class GetPodDocResponse {

    private String code;
    private List<String> document;
    private String message;

    public String getCode() {
        return code;
    }

    public List<String> getDocumentList() {
        return document;
    }

    public String getMessage() {
        return message;
    }
}

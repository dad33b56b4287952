/*
 * Body for sending a docket's web link. Every field is set by the single constructor, in a fixed
 * argument order, and there are no setters afterwards.
 */
package com.mirafen.sdk.dtplus.models.requests;

import com.google.gson.annotations.SerializedName;

public class SendWebLinkRequest {
    @SerializedName("userId")
    private String userId;

    @SerializedName("franchiseId")
    private String franchiseId;

    @SerializedName("docket")
    private String docketNo;

    @SerializedName("bookingId")
    private String bookingId;

    @SerializedName("baseUrl")
    private String baseUrl;

    /**
     * toList and ccList are single Strings, so multiple recipients are combined into each before
     * construction. All seven constructor arguments are Strings, so a swapped order still
     * compiles.
     */
    @SerializedName("toList")
    private String toList;

    @SerializedName("ccList")
    private String ccList;

    public SendWebLinkRequest(String userId, String franchiseId, String docketNo, String bookingId, String baseUrl, String toList, String ccList) {
        this.userId = userId;
        this.franchiseId = franchiseId;
        this.docketNo = docketNo;
        this.bookingId = bookingId;
        this.baseUrl = baseUrl;
        this.toList = toList;
        this.ccList = ccList;
    }
}

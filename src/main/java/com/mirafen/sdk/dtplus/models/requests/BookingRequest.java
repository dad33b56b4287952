/*
 * Fixes a paged query's status, role, user, franchise and page values at construction, with no
 * setters, for Gson to write under camelCase keys.
 */
package com.mirafen.sdk.dtplus.models.requests;

import com.google.gson.annotations.SerializedName;

public class BookingRequest {

    @SerializedName("status")
    private String status;

    @SerializedName("role")
    private String role;

    @SerializedName("userId")
    private String userId;

    @SerializedName("franchiseId")
    private String franchiseId;

    /**
     * Paging is a boxed Integer, so null is allowed; with a default Gson the key is then left out
     * instead of being sent as 0.
     */
    @SerializedName("pageNo")
    private Integer pageNo;

    @SerializedName("pageSize")
    private Integer pageSize;

    @SerializedName("franchiseType")
    private String franchiseType;

    public BookingRequest(String status,String role, String userId, String franchiseId, Integer pageNo, Integer pageSize,String franchiseType) {
        this.status=status;
        this.role = role;
        this.userId = userId;
        this.franchiseId = franchiseId;
        this.franchiseType=franchiseType;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}

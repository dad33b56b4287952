/*
 * Gathers paging values into public fields that Gson writes as JSON. They can be assigned
 * directly, set through setters, or passed to the five-argument constructor, which leaves both
 * user ids null.
 */
package com.mirafen.sdk.dtplus.models.requests;

import com.google.gson.annotations.SerializedName;

public class CommonPaginationRequest {

    /**
     * userid and userId are distinct keys that differ only in case, so both fields can be sent
     * together; giving them the same key makes Gson reject the class for declaring a duplicate
     * JSON field.
     */
    @SerializedName("userid")
    public String userId;

    @SerializedName("userId")
    public String newUserId;

    @SerializedName("role")
    public String role;

    @SerializedName("franchiseId")
    public String franchiseId;

    @SerializedName("pageNo")
    public Integer pageNo;

    @SerializedName("pageSize")
    public Integer pageSize;

    /**
     * No setter exists for franchiseType; it is set by the constructor or by assigning the public
     * field.
     */
    @SerializedName("franchiseType")
    public String franchiseType;

    public void setFranchiseId(String franchiseId) {
        this.franchiseId = franchiseId;
    }

    public void setNewUserId(String newUserId) {
        this.newUserId = newUserId;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public CommonPaginationRequest(String role, String franchiseId, Integer pageNo, Integer pageSize, String franchiseType) {
        this.role = role;
        this.franchiseId = franchiseId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.franchiseType = franchiseType;
    }

    public CommonPaginationRequest() {
    }
}

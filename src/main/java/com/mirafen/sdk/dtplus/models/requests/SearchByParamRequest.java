/*
 * Paged search body that looks records up by a searchKey and searchValue pair, scoped by user,
 * role and franchise. The fields are public and also have setters, so callers may assign them
 * either way. Gson writes every field under its camelCase key.
 */
package com.mirafen.sdk.dtplus.models.requests;

import com.google.gson.annotations.SerializedName;

public class SearchByParamRequest {
    @SerializedName("userId")
    public String userId;

    /**
     * pageNo and pageSize are Integer rather than int, so an unset page stays null instead of
     * defaulting to 0.
     */
    @SerializedName("pageNo")
    public Integer pageNo;

    @SerializedName("pageSize")
    public Integer pageSize;

    @SerializedName("role")
    public String role;

    /**
     * searchKey names what to match and searchValue gives the value; each is set on its own, so
     * nothing here ensures both are present.
     */
    @SerializedName("searchKey")
    public String searchKey;

    @SerializedName("searchValue")
    public String searchValue;

    @SerializedName("franchiseId")
    public String franchiseId;

    @SerializedName("franchiseType")
    public String franchiseType;

    public void setFranchiseId(String franchiseId) {
        this.franchiseId = franchiseId;
    }

    public void setFranchiseType(String franchiseType) {
        this.franchiseType = franchiseType;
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

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

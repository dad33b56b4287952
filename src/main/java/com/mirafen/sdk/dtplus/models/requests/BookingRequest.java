package com.mirafen.sdk.dtplus.models.requests;

import si.b_2;

/**
 * Page numbers are Integer here, not String as in AlternateCommonRequest, so they go out as JSON
 * numbers.
 */
public class BookingRequest {

    @b_2("status")
    private String status;

    @b_2("role")
    private String role;

    @b_2("userId")
    private String userId;

    @b_2("franchiseId")
    private String franchiseId;

    @b_2("pageNo")
    private Integer pageNo;

    @b_2("pageSize")
    private Integer pageSize;

    @b_2("franchiseType")
    private String franchiseType;

    /**
     * Seven arguments, five of them Strings, so a swapped role and userId would still compile. A
     * null pageNo or pageSize is allowed because the fields are Integer.
     */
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

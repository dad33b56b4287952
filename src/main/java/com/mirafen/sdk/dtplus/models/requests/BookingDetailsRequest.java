package com.mirafen.sdk.dtplus.models.requests;

import si.b_2;

/**
 * Immutable once built: there are no setters, so every value must be passed to the constructor.
 */
public class BookingDetailsRequest {
    @b_2("role")
    private String role;

    @b_2("franchiseId")
    private String franchiseId;

    @b_2("docket")
    private String docket;

    @b_2("franchiseType")
    private String franchiseType;

    /**
     * The parameter order (franchiseId, docket, role, franchiseType) differs from the field order,
     * and all four are Strings, so swapped arguments still compile.
     */
    public BookingDetailsRequest(String franchiseId, String docket,String role,String franchiseType) {
        this.franchiseId = franchiseId;
        this.franchiseType=franchiseType;
        this.docket = docket;
        this.role = role;
    }
}

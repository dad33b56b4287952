/*
 * Holds four Strings that only the constructor sets, since there are no setters, for Gson to write
 * under the keys shown.
 */
package com.mirafen.sdk.dtplus.models.requests;

import com.google.gson.annotations.SerializedName;

public class BookingDetailsRequest {
    @SerializedName("role")
    private String role;

    @SerializedName("franchiseId")
    private String franchiseId;

    @SerializedName("docket")
    private String docket;

    @SerializedName("franchiseType")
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

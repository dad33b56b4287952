/*
 * Sends a booking's new tracking state. The field tripStatus is written under the key
 * trackingstate and bookingId under bookingid, both lowercase, while franchiseId keeps its
 * camelCase key.
 */
package com.mirafen.sdk.dtplus.models.requests;

import com.google.gson.annotations.SerializedName;

public class UpdateTripStatusRequest {
    @SerializedName("bookingid")
    private String bookingId;

    @SerializedName("trackingstate")
    private String tripStatus;

    @SerializedName("franchiseId")
    private String franchiseId;

    public UpdateTripStatusRequest(String bookingId, String tripStatus, String franchiseId) {
        this.bookingId = bookingId;
        this.tripStatus = tripStatus;
        this.franchiseId = franchiseId;
    }
}

/*
 * Pairs a booking id with its actual delivery date; both are fixed in the constructor, and the
 * date is a plain String whose format is not checked here.
 */
package com.mirafen.sdk.dtplus.models.requests;

import com.google.gson.annotations.SerializedName;

public class UpdateActualDeliveryRequest {
    @SerializedName("bookingId")
    private String bookingId;

    @SerializedName("actualDeliveryDate")
    private String actualDeliveryDate;

    public UpdateActualDeliveryRequest(String bookingId, String actualDeliveryDate) {
        this.bookingId = bookingId;
        this.actualDeliveryDate = actualDeliveryDate;
    }
}

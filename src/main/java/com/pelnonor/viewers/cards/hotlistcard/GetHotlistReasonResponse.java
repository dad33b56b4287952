/*
 * Immutable holder for one hotlist reason as Gson maps it: the StatusId and StatusName JSON keys
 * fill the two final fields, which the getters read back. @Keep stops code shrinking from removing
 * the class.
 */
package com.pelnonor.viewers.cards.hotlistcard;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Response for hotlist reason fetching
 */
@Keep
public final class GetHotlistReasonResponse {
    @SerializedName("StatusId")
    private final int statusId;

    @SerializedName("StatusName")
    private final String statusName;

    public GetHotlistReasonResponse(int statusId, String statusName) {
        this.statusId = statusId;
        this.statusName = statusName;
    }

    public final int getStatusId() {
        return statusId;
    }

    public final String getStatusName() {
        return statusName;
    }
}

/*
 * Immutable Gson-mapped result for one card in a permanent hotlist update, with the CardNo, Status
 * and Reason JSON keys filling the final fields. HotlistCardResultHandler shows getReason of the
 * first element of the returned list as the dialog text.
 */
package com.pelnonor.viewers.cards.hotlistcard;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Response for hotlisting a card
 */
@Keep
public final class UpdatePermanentlyHotlistCardsResponse {
    @SerializedName("CardNo")
    private final String cardNo;

    @SerializedName("Status")
    private final int status;

    @SerializedName("Reason")
    private final String reason;

    public UpdatePermanentlyHotlistCardsResponse(String cardNo, int status, String reason) {
        this.cardNo = cardNo;
        this.status = status;
        this.reason = reason;
    }

    public final String getCardNo() {
        return cardNo;
    }

    public final String getReason() {
        return reason;
    }

    public final int getStatus() {
        return status;
    }
}

package com.pelnonor.viewers.activatecards

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One row of the card status update answer (activate or deactivate a card).
 */
@Keep
data class UpdateCardStatusResponse(
    @SerializedName("Reason")
    val reason: String?,
    @SerializedName("Status")
    val status: Int?
)

package com.pelnonor.viewers.mo.pridatro.fenvilio.response.approvereject

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming these fields, so the SerializedName keys keep matching the JSON. Every
 * field is nullable.
 */
@Keep
data class ApproveRejectReissuanceList(
    @SerializedName("Reason")
    val reason: String?,
    @SerializedName("Status")
    val status: Int?
)

/*
 * Holds the Status number and Reason text that Gson maps from a JSON reply.
 */
package com.pelnonor.viewers.generatepin

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GenerateMasterPinResponse(
    @SerializedName("Status")
    val status: Int,
    @SerializedName("Reason")
    val reason: String
)

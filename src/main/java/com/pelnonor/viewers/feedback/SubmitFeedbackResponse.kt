/*
 * Maps the capitalized Status and Reason keys onto lowercase properties through Gson.
 */
package com.pelnonor.viewers.feedback

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubmitFeedbackResponse(
    @SerializedName("Status")
    val status: Int,
    @SerializedName("Reason")
    val reason: String
)

package com.pelnonor.viewers.paycode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Holds the result of generating a paycode as Gson reads it from the named keys; status is an
 * integer, and every other field is a string.
 */
@Keep
data class PaycodeGenerationResponse(
    @SerializedName("CardNo")
    val cardNumber: String,

    @SerializedName("MobileNo")
    val mobileNumber: String,

    @SerializedName("Status")
    val status: Int,

    @SerializedName("Reason")
    val reason: String,

    @SerializedName("ExpiryDate")
    val expiryDate: String,

    @SerializedName("Paycode")
    val paycode: String
)

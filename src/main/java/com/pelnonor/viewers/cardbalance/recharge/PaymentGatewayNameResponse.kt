/*
 * Maps a payment gateway's JSON id, name, status and reason, and paymentId defaults to empty only
 * when a Kotlin caller omits it.
 */
package com.pelnonor.viewers.cardbalance.recharge

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentGatewayNameResponse(
    @SerializedName("PaymentId") val paymentId: String="",
    @SerializedName("PaymentName") val paymentName: String,
    @SerializedName("Status") val status: Int,
    @SerializedName("Reason") val reason: String

)

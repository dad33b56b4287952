package com.pelnonor.viewers.cardbalance.recharge

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The order the server opens for a PayU recharge (generatePayuOrderId); its fields go back unchanged
 * in the initiatePayUPayment request.
 */
@Keep
data class PayUGenerateOrderIdResponse(
    @SerializedName("OrderId") val orderId: String?,
    @SerializedName("Amount") val amount: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("Status") val status: Int?,
    @SerializedName("Reason") val reason: String?
)

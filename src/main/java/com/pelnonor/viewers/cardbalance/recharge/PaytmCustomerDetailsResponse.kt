/*
 * Maps JSON order details, with the order id, the amount kept as text, customer contact fields and
 * the control card number, plus a numeric status and reason. All eight properties are non-null and
 * have no defaults.
 */
package com.pelnonor.viewers.cardbalance.recharge

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaytmCustomerDetailsResponse(
    @SerializedName("OrderId") val orderId: String,
    @SerializedName("Amount") val amount: String,
    @SerializedName("CustomerName") val customerName: String,
    @SerializedName("Email") val email: String,
    @SerializedName("Mobile") val mobile: String,
    @SerializedName("ControlCardNo") val controlCardNo: String,
    @SerializedName("Status") val status: Int,
    @SerializedName("Reason") val reason: String
)

/*
 * Holds the server's reply to a card balance recharge payment as an immutable Gson-mapped value,
 * carrying the amount, order id, request hash, response URL, status, reason, merchant id and
 * access code.
 */
package com.pelnonor.viewers.cardbalance.recharge

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CardBalancePaymentResponse(
    @SerializedName("Amount")
    val amount: Double,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("RequestHash")
    val requestHash: String,
    @SerializedName("ResponseUrl")
    val responseUrl: String,
    @SerializedName("Status")
    val status: Int,
    @SerializedName("Reason")
    val reason: String,
    @SerializedName("MerchantId")
    val merchantId: String,
    @SerializedName("accessCode")
    val accessCode: String
)

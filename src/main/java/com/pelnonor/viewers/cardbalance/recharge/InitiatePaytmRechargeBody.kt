/*
 * Holds the nested Paytm transaction details, with the JSON key "mid" mapped to mId.
 */
package com.pelnonor.viewers.cardbalance.recharge

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InitiatePaytmRechargeBody(
    @SerializedName("txnToken") val txnToken: String,
    @SerializedName("orderId") val orderId: String,
    @SerializedName("txnAmount") val txnAmount: Double,
    @SerializedName("mid") val mId: String
)

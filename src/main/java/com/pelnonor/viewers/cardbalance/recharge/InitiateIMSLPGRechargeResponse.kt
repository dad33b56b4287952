/*
 * Holds the JSON reply for starting a recharge, decoded by Gson through the @SerializedName keys;
 * most keys here start with a capital, unlike IMSLGenerateOrderIdResponse, and Gson matches case
 * exactly.
 */
package com.pelnonor.viewers.cardbalance.recharge

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept from shrinking and renaming for the same reflection-based decoding.
 */
@Keep
data class InitiateIMSLPGRechargeResponse(
    @SerializedName("CustomerId") val CustomerId: String,
    @SerializedName("Orderid") val Orderid: String,
    @SerializedName("Amount") val Amount: String,
    @SerializedName("redirectToUrl") val redirectToUrl: String,
    @SerializedName("Reason") val Reason: String,
    @SerializedName("Status") val Status: String,
    @SerializedName("SessionToken") val SessionToken: String,
    @SerializedName("IV") val IV: String,
    @SerializedName("key") val key: String,
    @SerializedName("MerchantId") val MerchantId: String,
    @SerializedName("ConfigId") val ConfigId: String
)

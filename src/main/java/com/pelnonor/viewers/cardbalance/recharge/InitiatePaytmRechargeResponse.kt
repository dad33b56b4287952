/*
 * Holds the Paytm recharge-initiation reply. Gson builds the "body" object into
 * InitiatePaytmRechargeBody.
 */
package com.pelnonor.viewers.cardbalance.recharge

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keys such as "merchant_Key" and "Status" map to camelCase properties, so renaming a property
 * leaves its JSON key unchanged.
 */
@Keep
data class InitiatePaytmRechargeResponse(
    @SerializedName("body") val body: InitiatePaytmRechargeBody,
    @SerializedName("merchant_Key") val merchantKey: String,
    @SerializedName("websitename") val websiteName: String,
    @SerializedName("callbackURL") val callbackURL: String,
    @SerializedName("Status") val status: Int,
    @SerializedName("Reason") val reason: String,
    @SerializedName("responseURL") val responseURL: String
)

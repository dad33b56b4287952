/*
 * Holds the JSON reply for generating an order id, decoded by Gson: each property takes the value
 * under the key in its @SerializedName, so properties may be renamed but key strings must keep the
 * server's exact spelling and case. All nineteen values, amount included, are strings.
 */
package com.pelnonor.viewers.cardbalance.recharge

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IMSLGenerateOrderIdResponse(
    @SerializedName("trnsSource") val trnsSource: String,
    @SerializedName("customerId") val customerId: String,
    @SerializedName("orderid") val orderid: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("email") val email: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("request") val request: String,
    @SerializedName("response") val response: String,
    @SerializedName("actionType") val actionType: String,
    @SerializedName("redirectToUrl") val redirectToUrl: String,
    @SerializedName("payLoad") val payLoad: String,
    @SerializedName("bankName") val bankName: String,
    @SerializedName("merchantId") val merchantId: String,
    @SerializedName("terminalId") val terminalId: String,
    @SerializedName("formfactor") val formfactor: String,
    @SerializedName("sourceId") val sourceId: String,
    @SerializedName("controlCardNo") val controlCardNo: String,
    @SerializedName("status") val status: String,
    @SerializedName("reason") val reason: String
)

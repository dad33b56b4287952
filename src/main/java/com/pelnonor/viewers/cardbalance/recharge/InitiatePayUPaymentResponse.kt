/*
 * Holds the PayU payment-initiation reply that Gson fills in by reflection. Each property is read
 * from the JSON key named in its @SerializedName, so keys with capitals such as "Key" or "Amount"
 * still match.
 */
package com.pelnonor.viewers.cardbalance.recharge

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InitiatePayUPaymentResponse(
    @SerializedName("salt") val salt: String,
    @SerializedName("Key") val Key: String,
    @SerializedName("txnid") val txnid: String,
    @SerializedName("Amount") val Amount: String,
    @SerializedName("productinfo") val productinfo: String,
    @SerializedName("firstname") val firstname: String,
    @SerializedName("lastname") val lastname: String,
    @SerializedName("email") val email: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("surl") val surl: String,
    @SerializedName("furl") val furl: String,
    @SerializedName("hash") val hash: String,
    @SerializedName("redirectToUrl") val redirectToUrl: String,
    @SerializedName("payLoad") val payLoad: String,
    @SerializedName("BankName") val BankName: String,
    @SerializedName("MerchantId") val MerchantId: String,
    @SerializedName("TerminalId") val TerminalId: String,
    @SerializedName("ControlCardNo") val ControlCardNo: String,
    @SerializedName("Status") val Status: Int,
    @SerializedName("Reason") val Reason: String
)

/*
 * Builds the request body for a card balance recharge as a mutable Gson-mapped object. Every field
 * is an optional String that defaults to null, so callers can fill it step by step before it is
 * serialized.
 */
package com.pelnonor.viewers.cardbalance.recharge

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson skips null fields by default, so unset properties leave their keys out of the JSON. The
 * amount is sent as a String, unlike the Double in the reply. transactionMode and tMode write
 * "transaction_Mode" and "Transaction_Mode", keys that differ only in case.
 */
@Keep
data class CardBalanceRequest(
    @SerializedName("payment_Mode")
    var paymentMode: String? = null,
    @SerializedName("payment_Method")
    var paymentMethod: String? = null,
    @SerializedName("userip")
    var userip: String? = null,
    @SerializedName("userid")
    var userid: String? = null,
    @SerializedName("deviceId")
    var deviceId: String? = null,
    @SerializedName("order_Date")
    var orderDate: String? = null,
    @SerializedName("payment_Type")
    var paymentType: String? = null,
    @SerializedName("amount")
    var amount: String? = null,
    @SerializedName("useragent")
    var useragent: String? = null,
    @SerializedName("mobile_No")
    var mobileNo: String? = null,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("transaction_Mode")
    var transactionMode: String? = null,
    @SerializedName("transaction_For")
    var transactionFor: String? = null,
    @SerializedName("bank_Id")
    var bankId: String? = null,
    @SerializedName("Transaction_Mode")
    var tMode: String? = null
)

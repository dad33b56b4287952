/*
 * Describes one recharge transaction reply as Gson deserializes it. Each property is bound to a
 * JSON key by @SerializedName, so the Kotlin names can differ from the server's mixed-case keys.
 * Every value is a String except Status, which is an Int.
 */
package com.pelnonor.viewers.cardbalance.recharge

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaytmRechargeResponse(
    @SerializedName("mobile") val mobile: String,
    @SerializedName("CreatedBy") val createdBy: String,
    @SerializedName("email") val email: String,
    @SerializedName("TransactionDate") val transactionDate: String,
    @SerializedName("TransactionTime") val transactionTime: String,
    @SerializedName("TransactionApproved") val transactionApproved: String,
    @SerializedName("orderId") val orderId: String,
    @SerializedName("Balance") val balance: String,
    @SerializedName("RechargeAmount") val rechargeAmount: String,
    @SerializedName("UpdatedBalance") val updatedBalance: String,
    @SerializedName("CustomerName") val customerName: String,
    @SerializedName("NameOnCard") val nameOnCard: String,
    @SerializedName("CustomerId") val customerId: String,
    @SerializedName("PaymentMode") val paymentMode: String,
    @SerializedName("ROC") val roc: String,
    @SerializedName("BatchNO") val batchNO: String,
    @SerializedName("Terminalid") val terminalid: String,
    @SerializedName("PGName") val pgName: String,
    @SerializedName("Status") val status: Int,
    @SerializedName("Reason") val reason: String,
    @SerializedName("TransactionId") val transactionId: String
)

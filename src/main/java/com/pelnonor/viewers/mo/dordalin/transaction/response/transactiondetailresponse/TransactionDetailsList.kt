package com.pelnonor.viewers.mo.dordalin.transaction.response.transactiondetailresponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/***
 * Class to hold single transaction detail response
 */
@Keep
data class TransactionDetailsList(
    @SerializedName("Amount")
    val amount: Double,
    @SerializedName("CardNo")
    val cardNo: String,
    @SerializedName("CustomerMobileNo")
    val customerMobileNo: String,
    @SerializedName("CustomerName")
    val customerName: String,
    @SerializedName("InvoiceDate")
    val invoiceDate: String,
    @SerializedName("InvoiceNo")
    val invoiceNo: Int,
    @SerializedName("MerchantId")
    val merchantId: String,
    @SerializedName("Reason")
    val reason: Any,
    @SerializedName("ReferenceNo")
    val referenceNo: String,
    @SerializedName("Status")
    val status: Int,
    @SerializedName("TerminalId")
    val terminalId: String,
    @SerializedName("TransactionType")
    val transactionType: String
)

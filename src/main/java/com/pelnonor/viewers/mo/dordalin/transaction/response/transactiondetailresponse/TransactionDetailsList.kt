package com.pelnonor.viewers.mo.dordalin.transaction.response.transactiondetailresponse

import androidx.annotation.Keep
import si.b_2

/***
 * Class to hold single transaction detail response
 */
@Keep
data class TransactionDetailsList(
    @b_2("Amount")
    val amount: Double,
    @b_2("CardNo")
    val cardNo: String,
    @b_2("CustomerMobileNo")
    val customerMobileNo: String,
    @b_2("CustomerName")
    val customerName: String,
    @b_2("InvoiceDate")
    val invoiceDate: String,
    @b_2("InvoiceNo")
    val invoiceNo: Int,
    @b_2("MerchantId")
    val merchantId: String,
    @b_2("Reason")
    val reason: Any,
    @b_2("ReferenceNo")
    val referenceNo: String,
    @b_2("Status")
    val status: Int,
    @b_2("TerminalId")
    val terminalId: String,
    @b_2("TransactionType")
    val transactionType: String
)

/*
 * One transaction row of a download response, which Gson fills by matching each @SerializedName
 * key to its property.
 */
package com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CCMSAccountTransaction(
    @SerializedName("BalanceAmount")
    val balanceAmount: Double?,
    @SerializedName("CreditAmount")
    val creditAmount: Double?,
    @SerializedName("DateTime")
    val dateTime: String?,
    @SerializedName("DebitAmount")
    val debitAmount: Double?,
    @SerializedName("SrlNo")
    val srlNo: Int?,
    @SerializedName("TransactionType")
    val transactionType: String?
)

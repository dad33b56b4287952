/*
 * Holds one row of the DriveStarsTransaction section, with amounts as Double and SrlNo as Int.
 */
package com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson leaves any key missing from a row as null, so each field needs a null check before use.
 */
@Keep
data class DriveStarsTransaction(
    @SerializedName("BalanceAmount")
    val balanceAmount: Double?,
    @SerializedName("CreditAmount")
    val creditAmount: Double?,
    @SerializedName("DebitAmount")
    val debitAmount: Double?,
    @SerializedName("MerchantID")
    val merchantID: String?,
    @SerializedName("RetailOutletName")
    val retailOutletName: String?,
    @SerializedName("SrlNo")
    val srlNo: Int?,
    @SerializedName("TransactionDate")
    val transactionDate: String?,
    @SerializedName("TransactionType")
    val transactionType: String?
)

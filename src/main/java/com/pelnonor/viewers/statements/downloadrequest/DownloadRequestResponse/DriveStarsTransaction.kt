package com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse

import androidx.annotation.Keep
import si.b_2

/**
 * Amounts are nullable Doubles and TransactionDate stays a raw String, so any date parsing or
 * arithmetic must handle null first.
 */
@Keep
data class DriveStarsTransaction(
    @b_2("BalanceAmount")
    val balanceAmount: Double?,
    @b_2("CreditAmount")
    val creditAmount: Double?,
    @b_2("DebitAmount")
    val debitAmount: Double?,
    @b_2("MerchantID")
    val merchantID: String?,
    @b_2("RetailOutletName")
    val retailOutletName: String?,
    @b_2("SrlNo")
    val srlNo: Int?,
    @b_2("TransactionDate")
    val transactionDate: String?,
    @b_2("TransactionType")
    val transactionType: String?
)

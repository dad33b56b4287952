/*
 * Per-day summary of a download response, read by Gson: opening and closing balances plus one
 * amount per kind of movement, tied to a TransactionDate string.
 */
package com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Key matching is case-sensitive, so the lowercase closingbalance and salecompletion keys must
 * stay as written; a key missing from the JSON leaves its nullable property null.
 */
@Keep
data class CCMSDayWiseSummery(
    @SerializedName("BalanceTransferCredit")
    val balanceTransferCredit: Double?,
    @SerializedName("BalanceTransferDebit")
    val balanceTransferDebit: Double?,
    @SerializedName("CCMSPaycodeSale")
    val cCMSPaycodeSale: Double?,
    @SerializedName("CCMSRecharge")
    val cCMSRecharge: Double?,
    @SerializedName("CCMSRechargeReversal")
    val cCMSRechargeReversal: Double?,
    @SerializedName("CCMSReload")
    val cCMSReload: Double?,
    @SerializedName("CardFee")
    val cardFee: Double?,
    @SerializedName("closingbalance")
    val closingbalance: Double?,
    @SerializedName("OpeningBalance")
    val openingBalance: Double?,
    @SerializedName("salecompletion")
    val salecompletion: Double?,
    @SerializedName("TransactionDate")
    val transactionDate: String?
)

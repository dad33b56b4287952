/*
 * Holds one parsed statement-download response, with each section mapped by Gson from the JSON key
 * in its @SerializedName. Thirteen sections are lists of row objects, and SuccessDetail is a
 * single object. Every property is nullable. A section missing from the JSON stays null rather
 * than becoming an empty list, so callers must check it before iterating.
 */
package com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataCustomerAccountStatementResponseList(
    @SerializedName("CCMSAccountTransaction")
    val cCMSAccountTransaction: List<CCMSAccountTransaction>?,
    @SerializedName("CCMSDayWiseSummery")
    val cCMSDayWiseSummery: List<CCMSDayWiseSummery>?,
    @SerializedName("CCMSDayWiseTotalAmount")
    val cCMSDayWiseTotalAmount: List<CCMSDayWiseTotalAmount>?,
    @SerializedName("CardBalanceandPurchase")
    val cardBalanceandPurchase: List<CardBalanceandPurchase>?,
    @SerializedName("CardtransactionAmount")
    val cardtransactionAmount: List<CardtransactionAmount>?,
    @SerializedName("Cardtransactiondetails")
    val cardtransactiondetails: List<Cardtransactiondetail>?,
    @SerializedName("CustomerAccountSummery1")
    val customerAccountSummery1: List<CustomerAccountSummery1>?,
    @SerializedName("CustomerAccountSummery2")
    val customerAccountSummery2: List<CustomerAccountSummery2>?,
    @SerializedName("CustomerDetail")
    val customerDetail: List<CustomerDetail>?,
    @SerializedName("CustomerRequestPeriod")
    val customerRequestPeriod: List<CustomerRequestPeriod>?,
    @SerializedName("DriveStarsTransaction")
    val driveStarsTransaction: List<DriveStarsTransaction>?,
    @SerializedName("PurchaseSummary")
    val purchaseSummary: List<PurchaseSummary>?,
    @SerializedName("SuccessDetail")
    val successDetail: SuccessDetail?,
    @SerializedName("TotalNetBalance")
    val totalNetBalance: List<TotalNetBalance>?
)

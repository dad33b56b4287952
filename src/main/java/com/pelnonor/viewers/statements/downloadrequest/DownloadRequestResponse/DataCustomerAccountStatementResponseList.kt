package com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse

import androidx.annotation.Keep
import si.b_2

@Keep
data class DataCustomerAccountStatementResponseList(
    @b_2("CCMSAccountTransaction")
    val cCMSAccountTransaction: List<CCMSAccountTransaction>?,
    @b_2("CCMSDayWiseSummery")
    val cCMSDayWiseSummery: List<CCMSDayWiseSummery>?,
    @b_2("CCMSDayWiseTotalAmount")
    val cCMSDayWiseTotalAmount: List<CCMSDayWiseTotalAmount>?,
    @b_2("CardBalanceandPurchase")
    val cardBalanceandPurchase: List<CardBalanceandPurchase>?,
    @b_2("CardtransactionAmount")
    val cardtransactionAmount: List<CardtransactionAmount>?,
    @b_2("Cardtransactiondetails")
    val cardtransactiondetails: List<Cardtransactiondetail>?,
    @b_2("CustomerAccountSummery1")
    val customerAccountSummery1: List<CustomerAccountSummery1>?,
    @b_2("CustomerAccountSummery2")
    val customerAccountSummery2: List<CustomerAccountSummery2>?,
    @b_2("CustomerDetail")
    val customerDetail: List<CustomerDetail>?,
    @b_2("CustomerRequestPeriod")
    val customerRequestPeriod: List<CustomerRequestPeriod>?,
    @b_2("DriveStarsTransaction")
    val driveStarsTransaction: List<DriveStarsTransaction>?,
    @b_2("PurchaseSummary")
    val purchaseSummary: List<PurchaseSummary>?,
    @b_2("SuccessDetail")
    val successDetail: SuccessDetail?,
    @b_2("TotalNetBalance")
    val totalNetBalance: List<TotalNetBalance>?
)

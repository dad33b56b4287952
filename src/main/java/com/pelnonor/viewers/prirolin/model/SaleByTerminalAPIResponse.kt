package com.pelnonor.viewers.prirolin.model

import androidx.annotation.Keep
import si.b_2

@Keep
data class SaleByTerminalAPIResponse(
    @b_2("Balance")
    val Balance: String,
    @b_2("RSP")
    val RSP: String,
    @b_2("InvAmt")
    val InvAmt: String,
    @b_2("InvDateTime")
    val InvDateTime: String,
    @b_2("Volume")
    val Volume: String,
    @b_2("RefNo")
    val RefNo: String,
    @b_2("CardNoOutput")
    val CardNoOutput: String,
    @b_2("ProductName")
    val ProductName: String,
    @b_2("RetailOutletName")
    val RetailOutletName: String,
    @b_2("VechileNo")
    val VechileNo: String,
    @b_2("Address")
    val Address: String,
    @b_2("LimitType")
    val LimitType: String,
    @b_2("CCMSLimit")
    val CCMSLimit: String,
    @b_2("CurrentCardBalance")
    val CurrentCardBalance: String,
    @b_2("CurrentCCMSBalance")
    val CurrentCCMSBalance: String,
    @b_2("APIReferenceNo")
    val APIReferenceNo: String,
    @b_2("GetMultipleMobileNo")
    val GetMultipleMobileNo: String,

    @b_2("FinanceChargesValue")
    val FinanceChargesValue: String,
    @b_2("ROCNo")
    val ROCNo: String,
    @b_2("BatchId")
    val batchId: Int,
    @b_2("CustomerId")
    val CustomerId: String,
    @b_2("Status")
    val Status: Int,
    @b_2("Reason")
    val Reason: String,
    @b_2("MerchantLocation")
    val MerchantLocation: String,
)

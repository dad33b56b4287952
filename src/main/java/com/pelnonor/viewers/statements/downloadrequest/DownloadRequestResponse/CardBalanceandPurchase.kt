package com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse

import androidx.annotation.Keep
import si.b_2

@Keep
data class CardBalanceandPurchase(
    @b_2("CCMSReload")
    val cCMSReload: Double?,
    @b_2("CCMSSale")
    val cCMSSale: Double?,
    @b_2("CardNoMobileNo")
    val cardNoMobileNo: String?,
    @b_2("CashReload")
    val cashReload: Double?,
    @b_2("CashSale")
    val cashSale: Double?,
    @b_2("ClosingBalance")
    val closingBalance: Double?,
    @b_2("OpeningBalance")
    val openingBalance: Double?,
    @b_2("SrlNo")
    val srlNo: Int?,
    @b_2("TotalPurchase")
    val totalPurchase: Double?,
    @b_2("VehicleNoCustomerName")
    val vehicleNoCustomerName: String?
)

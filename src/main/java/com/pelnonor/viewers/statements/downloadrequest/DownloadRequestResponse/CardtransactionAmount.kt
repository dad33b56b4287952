package com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse

import androidx.annotation.Keep
import si.b_2

/**
 * Kept from shrinking like its siblings. Every field may be null, including the card ID and the
 * total amount.
 */
@Keep
data class CardtransactionAmount(
    @b_2("CardID")
    val cardID: Int?,
    @b_2("CardNo")
    val cardNo: String?,
    @b_2("MobileNo")
    val mobileNo: String?,
    @b_2("TotalTxnReportAmt")
    val totalTxnReportAmt: Double?,
    @b_2("VehicleNo")
    val vehicleNo: String?
)

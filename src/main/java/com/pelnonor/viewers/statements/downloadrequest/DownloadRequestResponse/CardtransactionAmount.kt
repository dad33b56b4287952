/*
 * Carries a per-card total transaction amount decoded by Gson; every property is nullable, so a
 * key missing from the JSON leaves that property null.
 */
package com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CardtransactionAmount(
    @SerializedName("CardID")
    val cardID: Int?,
    @SerializedName("CardNo")
    val cardNo: String?,
    @SerializedName("MobileNo")
    val mobileNo: String?,
    @SerializedName("TotalTxnReportAmt")
    val totalTxnReportAmt: Double?,
    @SerializedName("VehicleNo")
    val vehicleNo: String?
)

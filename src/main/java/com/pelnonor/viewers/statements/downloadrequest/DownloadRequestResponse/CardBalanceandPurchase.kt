/*
 * Holds one row of a card balance and purchase summary decoded by Gson from a JSON response, with
 * each property bound to its JSON key through SerializedName.
 */
package com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing this class, which Gson's reflection needs in
 * order to match fields to keys.
 */
@Keep
data class CardBalanceandPurchase(
    @SerializedName("CCMSReload")
    val cCMSReload: Double?,
    @SerializedName("CCMSSale")
    val cCMSSale: Double?,
    @SerializedName("CardNoMobileNo")
    val cardNoMobileNo: String?,
    @SerializedName("CashReload")
    val cashReload: Double?,
    @SerializedName("CashSale")
    val cashSale: Double?,
    @SerializedName("ClosingBalance")
    val closingBalance: Double?,
    @SerializedName("OpeningBalance")
    val openingBalance: Double?,
    @SerializedName("SrlNo")
    val srlNo: Int?,
    @SerializedName("TotalPurchase")
    val totalPurchase: Double?,
    @SerializedName("VehicleNoCustomerName")
    val vehicleNoCustomerName: String?
)

/*
 * Holds one settlement row of sale, reload, earning, receivable and payable amounts, which Gson
 * fills from the JSON keys named in each @SerializedName.
 */
package com.pelnonor.viewers.mo.dordalin.prisazo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SaleReloadEarningData(
    @SerializedName("SrNumber")
    val srNumber: Int? = null,
    @SerializedName("BatchId")
    val batchId: Int? = null,
    @SerializedName("Sale")
    val sale: Double? = null,
    @SerializedName("Reload")
    val reload: Double? = null,
    @SerializedName("Earning")
    val earning: Double? = null,
    @SerializedName("JDEStatus")
    val JDEStatus: String? = null,
    @SerializedName("TerminalId")
    val terminalId: String? = null,
    @SerializedName("SettlementDate")
    val settlementDate: String? = null,
    @SerializedName("Receivable")
    val Receivable: Double? = null,
    @SerializedName("Payable")
    val Payable: Double? = null,
)

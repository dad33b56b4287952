/*
 * Holds one sale record decoded by Gson from a JSON object, with each property bound to the exact
 * key in its @SerializedName. Because of that binding, renaming a Kotlin property leaves the JSON
 * mapping unchanged, while changing the annotation string changes which key is read. Every amount,
 * balance, limit and volume is kept as a String, so callers must parse them before doing
 * arithmetic; only BatchId and Status are read as Int.
 */
package com.pelnonor.viewers.prirolin.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SaleByTerminalAPIResponse(
    @SerializedName("Balance")
    val Balance: String,
    @SerializedName("RSP")
    val RSP: String,
    @SerializedName("InvAmt")
    val InvAmt: String,
    @SerializedName("InvDateTime")
    val InvDateTime: String,
    @SerializedName("Volume")
    val Volume: String,
    @SerializedName("RefNo")
    val RefNo: String,
    @SerializedName("CardNoOutput")
    val CardNoOutput: String,
    @SerializedName("ProductName")
    val ProductName: String,
    @SerializedName("RetailOutletName")
    val RetailOutletName: String,
    @SerializedName("VechileNo")
    val VechileNo: String,
    @SerializedName("Address")
    val Address: String,
    @SerializedName("LimitType")
    val LimitType: String,
    @SerializedName("CCMSLimit")
    val CCMSLimit: String,
    @SerializedName("CurrentCardBalance")
    val CurrentCardBalance: String,
    @SerializedName("CurrentCCMSBalance")
    val CurrentCCMSBalance: String,
    @SerializedName("APIReferenceNo")
    val APIReferenceNo: String,
    @SerializedName("GetMultipleMobileNo")
    val GetMultipleMobileNo: String,

    @SerializedName("FinanceChargesValue")
    val FinanceChargesValue: String,
    @SerializedName("ROCNo")
    val ROCNo: String,
    @SerializedName("BatchId")
    val batchId: Int,
    @SerializedName("CustomerId")
    val CustomerId: String,
    @SerializedName("Status")
    val Status: Int,
    @SerializedName("Reason")
    val Reason: String,
    @SerializedName("MerchantLocation")
    val MerchantLocation: String,
)

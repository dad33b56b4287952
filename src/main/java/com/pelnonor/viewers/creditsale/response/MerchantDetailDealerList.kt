/*
 * One merchant entry inside Data; most identifier and outlet fields are Any? so their JSON type is
 * left open.
 */
package com.pelnonor.viewers.creditsale.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The empty-string defaults on ActionStatus, Name and CustomerId apply only when the constructor
 * runs; with Gson a missing key may still give null.
 */
@Keep
data class MerchantDetailDealerList(
    @SerializedName("MerchantId")
    val merchantId: Any?,
    @SerializedName("RO")
    val rO: Any?,
    @SerializedName("Reason")
    val reason: Any?,
    @SerializedName("RetailOutletLocation")
    val retailOutletLocation: Any?,
    @SerializedName("RetailOutletName")
    val retailOutletName: Any?,
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("ZO")
    val zO: Any?,
    @SerializedName("ActionStatus")
    val ActionStatus: String? ="",
    @SerializedName("Name")
    val Name: String? ="",
    @SerializedName("CustomerId")
    val CustomerId: String? =""
)

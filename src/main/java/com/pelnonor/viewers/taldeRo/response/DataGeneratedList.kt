package com.pelnonor.viewers.taldeRo.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Same fields as DataTaldeRoList but with lowercase keys, except "Reason" and "Status".
 * Changing one class's keys does not change the other's.
 */
@Keep
data class DataGeneratedList(
    @SerializedName("iacid")
    val iacid: String?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("merchantId")
    val merchantId: String?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("outletName")
    val outletName: String?,
    @SerializedName("Reason")
    val reason: String?,
    @SerializedName("Status")
    val status: Int?
)

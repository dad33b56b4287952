/*
 * Maps capitalized JSON keys such as IACID and MerchantId onto lowercase Kotlin properties with
 * Gson.
 */
package com.pelnonor.viewers.taldeRo.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataTaldeRoList(
    @SerializedName("IACID")
    val iacid: String?,
    @SerializedName("Location")
    val location: String?,
    @SerializedName("MerchantId")
    val merchantId: String?,
    @SerializedName("Mobile")
    val mobile: String?,
    @SerializedName("OutletName")
    val outletName: String?,
    @SerializedName("Reason")
    val reason: String?,
    @SerializedName("Status")
    val status: Int?
)

/*
 * Holds one merchant row parsed from JSON, with @SerializedName mapping each capitalised key to a
 * camelCase property.
 */
package com.pelnonor.viewers.mo.dordalin.search.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and a reflective parser such
 * as Gson leaves absent keys at their defaults, keeping cloneAble at 0 and the rest null.
 */
@Keep
data class SearchMerchantData(
    @SerializedName("CloneAble")
    val cloneAble: Int? = 0,
    @SerializedName("MerchantId")
    val merchantId: String? = null,
    @SerializedName("ErpCode")
    val erpCode: String? = null,
    @SerializedName("OldMerchantId")
    val oldMerchantId: String? = null,
    @SerializedName("RetailOutletName")
    val retailOutletName: String? = null,
    @SerializedName("RegionalOfficeName")
    val regionalOfficeName: String? = null,
    @SerializedName("SalesArea")
    val salesArea: String? = null,
    @SerializedName("RetailOutletCity")
    val retailOutletCity: String? = null,
    @SerializedName("MerchantTypeName")
    val merchantTypeName: String? = null,
    @SerializedName("State")
    val state: String? = null,
    @SerializedName("HighwayNo")
    val highwayNo: String? = null,
    @SerializedName("StatusName")
    val statusName: String? = null
)

/*
 * Carries one mapping row whose values mix types: serviceCharge is a Double, price is a Float, and
 * rsp stays a string.
 */
package com.pelnonor.viewers.mo.dordalin.search.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TblMobileDispenserRetailOutletMapping(
    @SerializedName("ParentMerchantId")
    val parentMerchantId: String? = null,
    @SerializedName("ServiceCharge")
    val serviceCharge: Double? = null,
    @SerializedName("RouteId")
    val routeId: String? = null,
    @SerializedName("RSP")
    val rsp: String? = null,
    @SerializedName("Price")
    val price: Float? = null
)

/*
 * Carries the merchant and retail outlet fields that Gson reads from one JSON object. Each
 * property is bound to its key through SerializedName, and Keep stops shrinking from renaming
 * them.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MerchantDetailsResponse(
    @SerializedName("MerchantId") val merchantId: String,
    @SerializedName("MerchantName") val merchantName: String,
    @SerializedName("ZO") val zo: String,
    @SerializedName("RO") val ro: String,
    @SerializedName("RetailOutletName") val retailOutletName: String,
    @SerializedName("Address") val address: String
)

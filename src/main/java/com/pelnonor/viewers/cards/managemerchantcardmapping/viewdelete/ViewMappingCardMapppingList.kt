/*
 * Describes one card-to-merchant mapping entry as Gson reads it from JSON, one entry of the Data
 * list in ViewMappingResponseList.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping.viewdelete

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves null, and Status stays text
 * rather than a number.
 */
@Keep
data class ViewMappingCardMapppingList(
    @SerializedName("CardNo")
    val cardNo: String?,
    @SerializedName("CustomerID")
    val customerID: String?,
    @SerializedName("MerchantID")
    val merchantID: String?,
    @SerializedName("MerchantName")
    val merchantName: String?,
    @SerializedName("Status")
    val status: String?
)

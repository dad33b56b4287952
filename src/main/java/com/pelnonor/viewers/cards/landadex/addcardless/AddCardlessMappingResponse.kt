/*
 * Gson-mapped request and result row for changing a card's mapping, keyed by the JSON names shown;
 * @Keep stops shrinking from removing it. Edit requests carry the new mobile number and removals
 * carry an empty one.
 */
package com.pelnonor.viewers.cards.landadex.addcardless

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddCardlessMappingResponse(
    @SerializedName(value = "CardNumber")
    val cardNumber: String,
    @SerializedName(value = "VechileNo")
    val vechileNo: String,
    @SerializedName(value = "MobileNumber")
    var mobileNumber: String,
    @SerializedName(value = "MappingDate")
    val mappingDate: String,
    @SerializedName(value = "FastagNo")
    val fastagNo: String,
    @SerializedName(value = "Reason")
    val reason: String,
    @SerializedName(value = "Status")
    val status: Int,
    @SerializedName(value = "RowNo")
    var rowNo: String
)

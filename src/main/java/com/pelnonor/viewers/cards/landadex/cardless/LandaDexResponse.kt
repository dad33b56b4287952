/*
 * One row from the card mapping load. The fragment lists the rows only when the first row's status
 * is 1. It copies card, vehicle and date into change requests.
 */
package com.pelnonor.viewers.cards.landadex.cardless

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LandaDexResponse(
    @SerializedName(value = "CardNumber")
    val cardNumber: String,
    @SerializedName(value = "VechileNo")
    val vechileNo: String,
    @SerializedName(value = "MobileNumber")
    val mobileNumber: String,
    @SerializedName(value = "MappingDate")
    val mappingDate: String,
    @SerializedName(value = "Status")
    val status: Int
)

/*
 * One entry of the locate-sale Data list, with a nullable status code and reason.
 */
package com.pelnonor.viewers.creditsale.locateSale

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LocateSaleList(
    @SerializedName("Reason") val reason: String?,
    @SerializedName("Status") val status: Int?
)

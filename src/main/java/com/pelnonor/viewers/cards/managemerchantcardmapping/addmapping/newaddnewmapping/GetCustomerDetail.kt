/*
 * Describes one customer from the GetCustomerDetails array, giving an ID, a name and regional and
 * zonal office names, each null when its key is missing.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.newaddnewmapping

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetCustomerDetail(
    @SerializedName("CustomerID") val customerID: String?,
    @SerializedName("CustomerName") val customerName: String?,
    @SerializedName("RegionalOfficeName") val regionalOfficeName: String?,
    @SerializedName("ZonalOfficeName") val zonalOfficeName: String?
)

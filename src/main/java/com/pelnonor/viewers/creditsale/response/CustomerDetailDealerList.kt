package com.pelnonor.viewers.creditsale.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept from shrinking so the constructor parameters and the SerializedName wire names stay matched; the
 * fields map to capitalised JSON keys.
 */
@Keep
data class CustomerDetailDealerList(
    @SerializedName("CustomerId")
    val customerId: Any?,
    @SerializedName("IndividualOrgName")
    val individualOrgName: Any?,
    @SerializedName("Reason")
    val reason: String?,
    @SerializedName("Status")
    val status: Int?
)

package com.pelnonor.viewers.creditsale.response

import androidx.annotation.Keep
import si.b_2

/**
 * Kept from shrinking so the constructor parameters and the b_2 wire names stay matched; the
 * fields map to capitalised JSON keys.
 */
@Keep
data class CustomerDetailDealerList(
    @b_2("CustomerId")
    val customerId: Any?,
    @b_2("IndividualOrgName")
    val individualOrgName: Any?,
    @b_2("Reason")
    val reason: String?,
    @b_2("Status")
    val status: Int?
)

/*
 * Holds the same customer fields as CustomerDetailDealerList, but Gson matches camelCase keys.
 */
package com.pelnonor.viewers.creditsale.response

import androidx.annotation.Keep

@Keep
data class CustomerList(
    val customerId: Any?,
    val individualOrgName: Any?,
    val reason: String?,
    val status: Int?
)

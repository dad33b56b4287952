package com.pelnonor.viewers.creditsale.response

import androidx.annotation.Keep
import si.b_2

/**
 * The last three fields default to an empty string, which only applies when the constructor is
 * called without them.
 */
@Keep
data class MerchantDetailDealerList(
    @b_2("MerchantId")
    val merchantId: Any?,
    @b_2("RO")
    val rO: Any?,
    @b_2("Reason")
    val reason: Any?,
    @b_2("RetailOutletLocation")
    val retailOutletLocation: Any?,
    @b_2("RetailOutletName")
    val retailOutletName: Any?,
    @b_2("Status")
    val status: Int?,
    @b_2("ZO")
    val zO: Any?,
    @b_2("ActionStatus")
    val ActionStatus: String? ="",
    @b_2("Name")
    val Name: String? ="",
    @b_2("CustomerId")
    val CustomerId: String? =""
)

package com.pelnonor.viewers.creditsale.response

import androidx.annotation.Keep
import si.b_2

/**
 * Both lists are non-null Kotlin types, yet a missing key could still leave them null at runtime.
 */
@Keep
data class ListDataDealerList(
    @b_2("CustomerDetail")
    val customerDetail: List<CustomerDetailDealerList>,
    @b_2("MerchantDetail")
    val merchantDetail: List<MerchantDetailDealerList>
)

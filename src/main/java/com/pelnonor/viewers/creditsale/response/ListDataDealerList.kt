/*
 * Payload under Data, pairing the customer list with the merchant list.
 */
package com.pelnonor.viewers.creditsale.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson reflection ignores Kotlin non-null types, so a missing key can still leave a list null.
 */
@Keep
data class ListDataDealerList(
    @SerializedName("CustomerDetail")
    val customerDetail: List<CustomerDetailDealerList>,
    @SerializedName("MerchantDetail")
    val merchantDetail: List<MerchantDetailDealerList>
)

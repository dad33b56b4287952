/*
 * Wraps the GetCustomerCardDetails JSON array so that Gson parses each element into an
 * AddMappingResponse.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetCustomerCardDetails(
    @SerializedName("GetCustomerCardDetails") val getCustomerCardDetails: List<AddMappingResponse>
)

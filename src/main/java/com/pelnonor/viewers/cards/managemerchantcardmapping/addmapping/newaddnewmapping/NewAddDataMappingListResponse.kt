/*
 * Holds the Data payload of a mapping reply: a card list and a customer list, each parsed by Gson
 * from its named JSON array.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.newaddnewmapping

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewAddDataMappingListResponse(
    @SerializedName("GetCustomerCardDetails") val getCustomerCardDetails: List<GetCustomerCardDetailResponse>,
    @SerializedName("GetCustomerDetails") val getCustomerDetails: List<GetCustomerDetail>
)

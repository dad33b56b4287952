/*
 * Nullable form of the card entry used inside NewAddDataMappingListResponse; any field whose JSON
 * key is absent stays null.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.newaddnewmapping

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetCustomerCardDetailResponse(
    @SerializedName("CardIdentifier") val cardIdentifier: String?,
    @SerializedName("CardNo") val cardNo: String?,
    @SerializedName("LastTransactionDate") val lastTransactionDate: String?
)

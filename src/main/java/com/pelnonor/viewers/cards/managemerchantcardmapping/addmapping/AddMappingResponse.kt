/*
 * Holds one card entry parsed by Gson, binding the JSON keys CardNo, CardIdentifier and
 * LastTransactionDate to Kotlin properties.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddMappingResponse(
    @SerializedName("CardNo") val cardNumber: String,
    @SerializedName("CardIdentifier") val cardIdentifier: String,
    @SerializedName("LastTransactionDate") val lastTransactionDate: String
)

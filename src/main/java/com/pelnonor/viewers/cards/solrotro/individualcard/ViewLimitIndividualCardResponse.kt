/*
 * Gson target for a card response. Each property is filled from the JSON key in its
 * SerializedName, so keys such as VechileNo differ from the Kotlin names. Status is the only
 * numeric field.
 */
package com.pelnonor.viewers.cards.solrotro.individualcard

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ViewLimitIndividualCardResponse (
    @SerializedName("Cardno") val cardNumber: String,
    @SerializedName("CardBalance") val cardBalance: String,
    @SerializedName("VechileNo") val vechileNo: String,
    @SerializedName("TransactionDate") val transactionDate: String,
    @SerializedName("Status") val status: Int,
    @SerializedName("Reason") val reason: String
)

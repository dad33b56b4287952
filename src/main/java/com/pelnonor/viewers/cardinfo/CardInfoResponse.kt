/*
 * Holds one card-info record that Gson builds from JSON, mapping the service's field names onto
 * Kotlin properties; Status is the only integer field.
 */
package com.pelnonor.viewers.cardinfo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CardInfoResponse(

    @SerializedName("Cardno")
    val cardNumber: String,

    @SerializedName("CardBalance")
    val cardBalance: String,

    @SerializedName("VechileNo")
    val vechileNo: String,

    @SerializedName("TransactionDate")
    val transactionDate: String,

    @SerializedName("Status")
    val status: Int,

    @SerializedName("Reason")
    val reason: String
)

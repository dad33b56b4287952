/*
 * Models a QR-code validation reply. Gson maps each JSON key, such as "TransactionID", onto the
 * field that carries that exact name.
 */
package com.pelnonor.viewers.prirolin.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming these fields, which Gson reaches by
 * reflection.
 */
@Keep
data class ValidateQRCodeData(
    @field:SerializedName("RequestId") val requestId: String,
    @field:SerializedName("TransactionID") val transactionId: String,
    @field:SerializedName("TransactionType") val transactionType: String,
    @field:SerializedName("MobileNo") val mobileNo: String,
    @field:SerializedName("TransType") val transType: String,
    @field:SerializedName("Status") val status: Int,
    @field:SerializedName("Reason") val reason: String
)

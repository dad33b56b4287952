package com.pelnonor.viewers.prirolin.model

import androidx.annotation.Keep
import si.b_2

/**
 * Keep stops code shrinking from removing or renaming these fields, whose annotation strings must
 * stay unchanged.
 */
@Keep
data class ValidateQRCodeData(
    @field:b_2("RequestId") val requestId: String,
    @field:b_2("TransactionID") val transactionId: String,
    @field:b_2("TransactionType") val transactionType: String,
    @field:b_2("MobileNo") val mobileNo: String,
    @field:b_2("TransType") val transType: String,
    @field:b_2("Status") val status: Int,
    @field:b_2("Reason") val reason: String
)

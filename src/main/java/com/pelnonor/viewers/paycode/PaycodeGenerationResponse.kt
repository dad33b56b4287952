package com.pelnonor.viewers.paycode

import androidx.annotation.Keep
import si.b_2

/**
 * Keep preserves this class and its fields under shrinking. Status is numeric while every other
 * field is text.
 */
@Keep
data class PaycodeGenerationResponse(
    @b_2("CardNo")
    val cardNumber: String,

    @b_2("MobileNo")
    val mobileNumber: String,

    @b_2("Status")
    val status: Int,

    @b_2("Reason")
    val reason: String,

    @b_2("ExpiryDate")
    val expiryDate: String,

    @b_2("Paycode")
    val paycode: String
)

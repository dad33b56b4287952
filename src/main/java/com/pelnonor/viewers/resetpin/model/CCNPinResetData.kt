package com.pelnonor.viewers.resetpin.model

import androidx.annotation.Keep
import si.b_2

/**
 * Keep preserves these fields; mobileNo is an Int, holding values only up to 2147483647, while cin
 * is a Long.
 */
@Keep
data class CCNPinResetData(
    @field:b_2("MobileNo") val mobileNo: Int,
    @field:b_2("CIN") val cin: Long,
    @field:b_2("Email") val email: String,
    @field:b_2("Pin") val pin: String,
    @field:b_2("CustomerID") val customerID: String,
    @field:b_2("Status") val status: Int,
    @field:b_2("Reason") val reason: String
)

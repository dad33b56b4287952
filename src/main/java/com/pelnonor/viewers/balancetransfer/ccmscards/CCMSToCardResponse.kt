package com.pelnonor.viewers.balancetransfer.ccmscards

import androidx.annotation.Keep
import si.b_2

/**
 * Kept so shrinking leaves the class and constructor intact; the b_2 keys must match the response
 * fields exactly, case included.
 */
@Keep
data class CCMSToCardResponse(
    @b_2("FromCardNo") val fromCardNo: String,
    @b_2("ToCardNo") val toCardNo: String,
    @b_2("RecordNumber") val recordNumber: String,
    @b_2("Status") val status: Int,
    @b_2("Reason") val reason: String
)

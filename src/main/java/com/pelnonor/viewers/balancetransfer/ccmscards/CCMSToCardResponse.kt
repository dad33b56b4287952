package com.pelnonor.viewers.balancetransfer.ccmscards

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept so shrinking leaves the class and constructor intact; the SerializedName keys must match the response
 * fields exactly, case included.
 */
@Keep
data class CCMSToCardResponse(
    @SerializedName("FromCardNo") val fromCardNo: String,
    @SerializedName("ToCardNo") val toCardNo: String,
    @SerializedName("RecordNumber") val recordNumber: String,
    @SerializedName("Status") val status: Int,
    @SerializedName("Reason") val reason: String
)

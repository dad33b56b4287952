package com.pelnonor.viewers.resetpin.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep preserves these fields; mobileNo and cin are Longs, so a ten-digit mobile number fits.
 */
@Keep
data class CCNPinResetData(
    @field:SerializedName("MobileNo") val mobileNo: Long,
    @field:SerializedName("CIN") val cin: Long,
    @field:SerializedName("Email") val email: String,
    @field:SerializedName("Pin") val pin: String,
    @field:SerializedName("CustomerID") val customerID: String,
    @field:SerializedName("Status") val status: Int,
    @field:SerializedName("Reason") val reason: String
)

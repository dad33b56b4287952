/*
 * Gson-mapped payload of an OTP generation reply. Each SerializedName ties a property to its JSON
 * key, and Keep stops code shrinking from stripping the class.
 */
package com.pelnonor.viewers.prirolin.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GenerateQROtpResponse(
    @SerializedName("OTP") val OTP: String,
    @SerializedName("RetailOutletName") val retailOutletName: String,
    @SerializedName("VechileNo") val vechileNo: String,
    @SerializedName("Address") val address: String,
    @SerializedName("MobileNo") val mobileNo: String,
    @SerializedName("Status") val status: Int,
    @SerializedName("Reason") val reason: String,
)

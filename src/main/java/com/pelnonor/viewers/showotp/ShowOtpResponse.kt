/*
 * Gson fills this OTP reply's status, reason and OTP string from the "Status", "Reason" and "OTP"
 * keys.
 */
package com.pelnonor.viewers.showotp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShowOtpResponse(

	@field:SerializedName("Status")
    val status: Int,

	@field:SerializedName("Reason")
    val reason: String,

	@field:SerializedName("OTP")

	val otp: String
)

package com.pelnonor.viewers.showotp

import androidx.annotation.Keep
import si.b_2

/**
 * Keep preserves these fields and their annotation names through shrinking.
 */
@Keep
data class ShowOtpResponse(

	@field:b_2("Status")
    val status: Int,

	@field:b_2("Reason")
    val reason: String,

	@field:b_2("OTP")

	val otp: String
)

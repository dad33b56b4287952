/*
 * Plain holder of an OTP, mobile number, status code and optional reason.
 */
package com.pelnonor.viewers.changepassword.model

import androidx.annotation.Keep

@Keep
data class ChangePasswordOTPSentData(
    val OTP: String,
    val Mobile: String,
    val Status: Int,
    val Reason: String?
)

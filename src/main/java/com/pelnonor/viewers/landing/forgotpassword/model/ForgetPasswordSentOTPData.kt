/*
 * Holds an OTP, the account's email, name and mobile number, and a status with nullable reason.
 */
package com.pelnonor.viewers.landing.forgotpassword.model

import androidx.annotation.Keep

@Keep
data class ForgetPasswordSentOTPData(
    val OTP: String,
    val Email: String,
    val Name: String,
    val MobileNo: String,
    val Status: Int,
    val Reason: String?
)

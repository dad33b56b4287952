/*
 * Holds password, email, name, mobile number, status and reason; password and mobile number are
 * Long, and reason is non-null.
 */
package com.pelnonor.viewers.landing.forgotpassword.model

import androidx.annotation.Keep

@Keep
data class ForgotPasswordData(
    val Password: Long,
    val Email: String,
    val Name:String,
    val MobileNo: Long,
    val Status: Int,
    val Reason: String
)

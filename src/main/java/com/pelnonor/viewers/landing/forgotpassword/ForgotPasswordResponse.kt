package com.pelnonor.viewers.landing.forgotpassword

import androidx.annotation.Keep
import si.b_2

/**
 * Kept through shrinking; the wire keys "Status" and "Reason" come from the annotations, and
 * Reason may be null.
 */
@Keep
data class ForgotPasswordResponse(
    @b_2( "Status") val status: Int,
    @b_2( "Reason") val reason:String?
)

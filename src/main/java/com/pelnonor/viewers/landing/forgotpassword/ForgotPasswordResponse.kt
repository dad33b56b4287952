/*
 * Holds a status code and nullable reason, read by Gson from the "Status" and "Reason" JSON keys.
 */
package com.pelnonor.viewers.landing.forgotpassword

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ForgotPasswordResponse(
    @SerializedName( "Status") val status: Int,
    @SerializedName( "Reason") val reason:String?
)

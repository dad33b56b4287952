/*
 * Gson target for the change-password OTP reply. Keys come from SerializedName, and Status is read
 * as an Int.
 */
package com.pelnonor.viewers.changepassword

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChangePasswordOtpResponse(
    @SerializedName("OTP") val otp: String,
    @SerializedName("Mobile") val mobile:String,
    @SerializedName("Reason") val reason:String,
    @SerializedName("Status") val status:Int
)

/*
 * One merchant record from the Data list of GetResetPasswordMerchantDetailsResponse. Its nullable
 * fields are bound to JSON keys by @SerializedName, and Status is the only numeric one.
 */
package com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResetPasswordMerchantDetails(
    @SerializedName("MobileNo")
    val mobileNo: String?,
    @SerializedName("RO")
    val rO: String?,
    @SerializedName("Reason")
    val reason: String?,
    @SerializedName("RegisteredEmailId")
    val registeredEmailId: String?,
    @SerializedName("RetailOutletName")
    val retailOutletName: String?,
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("ZO")
    val zO: String?,
)

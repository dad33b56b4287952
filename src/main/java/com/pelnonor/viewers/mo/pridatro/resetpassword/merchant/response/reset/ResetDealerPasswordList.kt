package com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.response.reset

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One row of the dealer (merchant) password reset answer; the screen shows its reason.
 */
@Keep
data class ResetDealerPasswordList(
    @SerializedName("Reason")
    val reason: String?,
    @SerializedName("Status")
    val status: Int?
)

/*
 * Gson-parsed force-update reply: JSON keys RedirectUrl, Status and Reason map to nullable fields
 * that default to null.
 */
package com.pelnonor.viewers.splash

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ForceUpdateData(
    @SerializedName("RedirectUrl") val reDirectUrl: String? = null,
    @SerializedName("Status") val status: Int? = null,
    @SerializedName("Reason") val reason: String? = null
)

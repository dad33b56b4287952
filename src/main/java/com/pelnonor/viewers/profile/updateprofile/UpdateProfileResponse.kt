package com.pelnonor.viewers.profile.updateprofile

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One row of the updateMobileNoAndEmailId reply: the status of the change and its reason.
 */
@Keep
data class UpdateProfileResponse(
    @SerializedName("Status") val status: Int,
    @SerializedName("Reason") val reason: String?
)

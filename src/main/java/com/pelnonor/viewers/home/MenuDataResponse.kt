/*
 * Wraps the list of menu entries that Gson reads from the getMobileMenuDetailsForUserModelOutputs
 * JSON array.
 */
package com.pelnonor.viewers.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MenuDataResponse(
    @SerializedName("getMobileMenuDetailsForUserModelOutputs")
    val getMobileMenuDetailsForUserModelOutputs : List<GetMobileMenuDetailsForUserData>
)

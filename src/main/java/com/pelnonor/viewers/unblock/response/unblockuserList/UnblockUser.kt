/*
 * Gson-mapped unblock result with a nullable reason and status, kept intact by @Keep.
 */
package com.pelnonor.viewers.unblock.response.unblockuserList

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName


@Keep
data class UnblockUser(

    @SerializedName("Reason")
    val reason: String?,
    @SerializedName("Status")
    val status: Int?)

/*
 * Gson fills these from the Reason and Status JSON keys; either is null when the key is absent.
 */
package com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SuccessDetail(
    @SerializedName("Reason")
    val reason: String?,
    @SerializedName("Status")
    val status: Int?,
)

/*
 * Pairs two text values read from JSON, customer details and name, each null when its key is
 * absent.
 */
package com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CustomerDetail(
    @SerializedName("CustomerDetails")
    val customerDetails: String?,
    @SerializedName("CustomerName")
    val customerName: String?
)

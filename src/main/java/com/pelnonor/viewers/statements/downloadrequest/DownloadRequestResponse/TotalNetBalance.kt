/*
 * Gson fills this single nullable number from the NetTotalPurchase JSON key.
 */
package com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TotalNetBalance(
    @SerializedName("NetTotalPurchase")
    val netTotalPurchase: Double?,
)

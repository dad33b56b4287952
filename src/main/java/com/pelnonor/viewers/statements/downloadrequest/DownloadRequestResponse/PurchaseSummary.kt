/*
 * Holds one PurchaseSummary row: a product with its quantity in liters and its spend. Each value
 * is null when the JSON omits it.
 */
package com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PurchaseSummary(
    @SerializedName("Product")
    val product: String?,
    @SerializedName("QtyInLiters")
    val qtyInLiters: Double?,
    @SerializedName("QtySpendsInRs")
    val qtySpendsInRs: Double?
)

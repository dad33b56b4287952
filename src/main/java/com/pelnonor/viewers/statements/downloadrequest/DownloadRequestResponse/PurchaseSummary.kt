package com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse

import androidx.annotation.Keep
import si.b_2

/**
 * Both quantities are nullable Doubles. A missing product total reads as null, not zero.
 */
@Keep
data class PurchaseSummary(
    @b_2("Product")
    val product: String?,
    @b_2("QtyInLiters")
    val qtyInLiters: Double?,
    @b_2("QtySpendsInRs")
    val qtySpendsInRs: Double?
)

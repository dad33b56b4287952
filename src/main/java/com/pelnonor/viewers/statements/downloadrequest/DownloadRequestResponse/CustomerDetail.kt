package com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse

import androidx.annotation.Keep
import si.b_2

/**
 * Both fields are nullable Strings, so check them before display or concatenation.
 */
@Keep
data class CustomerDetail(
    @b_2("CustomerDetails")
    val customerDetails: String?,
    @b_2("CustomerName")
    val customerName: String?
)

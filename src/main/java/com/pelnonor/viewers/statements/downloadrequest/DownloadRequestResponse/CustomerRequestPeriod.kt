package com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse

import androidx.annotation.Keep
import si.b_2

/**
 * The period and date arrive as plain nullable Strings, not parsed dates. Parse them before
 * comparing or sorting.
 */
@Keep
data class CustomerRequestPeriod(
    @b_2("customerid")
    val customerid: String?,
    @b_2("OrganizationName")
    val organizationName: String?,
    @b_2("StatementPeriod")
    val statementPeriod: String?,
    @b_2("statementdate")
    val statementdate: String?
)

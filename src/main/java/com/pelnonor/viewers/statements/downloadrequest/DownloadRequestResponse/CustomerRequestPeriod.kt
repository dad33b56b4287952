/*
 * Holds the period fields of a statement request as Gson reads them from JSON.
 */
package com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The keys mix lowercase and capitalised forms, and each must match the payload's spelling
 * exactly.
 */
@Keep
data class CustomerRequestPeriod(
    @SerializedName("customerid")
    val customerid: String?,
    @SerializedName("OrganizationName")
    val organizationName: String?,
    @SerializedName("StatementPeriod")
    val statementPeriod: String?,
    @SerializedName("statementdate")
    val statementdate: String?
)

/*
 * Describes one terminal row linked to a merchant by merchantId, with its approval date and two
 * status fields kept as raw strings.
 */
package com.pelnonor.viewers.mo.dordalin.search.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All defaults are null, so absent keys simply stay null.
 */
@Keep
data class SearchTerminalData(
    @SerializedName("MerchantId")
    val merchantId: String? = null,
    @SerializedName("TerminalId")
    val terminalId: String? = null,
    @SerializedName("ApprovalDate")
    val approvalDate: String? = null,
    @SerializedName("TerminalStatus")
    val terminalStatus: String? = null,
    @SerializedName("DeploymentStatus")
    val deploymentStatus: String? = null
)

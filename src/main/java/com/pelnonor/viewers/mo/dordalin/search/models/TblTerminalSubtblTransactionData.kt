/*
 * Holds one terminal's transaction-side details, which Gson fills from the matching JSON keys;
 * every field is a nullable String defaulting to null, so absent keys stay null.
 */
package com.pelnonor.viewers.mo.dordalin.search.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TblTerminalSubtblTransactionData(

    @SerializedName("TerminalId")
    val terminalId: String? = null,

    @SerializedName("MerchantId")
    val merchantId: String? = null,

    @SerializedName("ApprovalDate")
    val approvalDate: String? = null,

    @SerializedName("RetailOutletCity")
    val retailOutletCity: String? = null,

    @SerializedName("DeploymentStatus")
    val deploymentStatus: String? = null,
)

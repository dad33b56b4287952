/*
 * Gson fills the three detail objects from the JSON keys named in SerializedName, so the
 * annotations, not the Kotlin property names, decide which keys match.
 */
package com.pelnonor.viewers.mo.moterminalmanagement.installation

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TerminalInstallationResponse(
    @SerializedName("ObjMerchantDetail")
    val objMerchantDetail: ObjMerchantDetail,
    @SerializedName("ObjStatusDetail")
    val objStatusDetail: ObjStatusDetail,
    @SerializedName("ObjTerminalDetail")
    val bbjTerminalDetail: ObjTerminalDetail
)

package com.pelnonor.viewers.mo.moterminalmanagement.installation

import androidx.annotation.Keep
import si.b_2

@Keep
data class TerminalInstallationResponse(
    @b_2("ObjMerchantDetail")
    val objMerchantDetail: ObjMerchantDetail,
    @b_2("ObjStatusDetail")
    val objStatusDetail: ObjStatusDetail,
    @b_2("ObjTerminalDetail")
    val bbjTerminalDetail: ObjTerminalDetail
)

package com.pelnonor.viewers.mo.pridatro.fenvilio.response.approvereject

import androidx.annotation.Keep
import si.b_2

/**
 * Keys must match the server spelling exactly, including "Internel_Status_Code". The AES and
 * Model_State fields are typed Any? so any JSON shape can be taken. A missing key leaves its field
 * null.
 */
@Keep
data class ReissuanceApproveRejectResponse(
    @b_2("AES_Secret_IV_Value")
    val aESSecretIVValue: Any?,
    @b_2("AES_Secret_Key_Value")
    val aESSecretKeyValue: Any?,
    @b_2("Data")
    val `data`: List<ApproveRejectReissuanceList>?,
    @b_2("Internel_Status_Code")
    val internelStatusCode: Int?,
    @b_2("Message")
    val message: String?,
    @b_2("Method_Name")
    val methodName: String?,
    @b_2("Model_State")
    val modelState: Any?,
    @b_2("Status_Code")
    val statusCode: Int?,
    @b_2("Success")
    val success: Boolean?
)

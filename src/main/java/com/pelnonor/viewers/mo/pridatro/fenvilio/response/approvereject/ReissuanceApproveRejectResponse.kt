/*
 * Gson-mapped response envelope for an approve or reject reissuance call, carrying a success flag,
 * two status codes and a message beside a Data list of per-item reason and status entries.
 */
package com.pelnonor.viewers.mo.pridatro.fenvilio.response.approvereject

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The Any? fields take whatever JSON shape arrives, which Gson reads as maps, lists, strings,
 * numbers or booleans.
 */
@Keep
data class ReissuanceApproveRejectResponse(
    @SerializedName("AES_Secret_IV_Value")
    val aESSecretIVValue: Any?,
    @SerializedName("AES_Secret_Key_Value")
    val aESSecretKeyValue: Any?,
    @SerializedName("Data")
    val `data`: List<ApproveRejectReissuanceList>?,
    @SerializedName("Internel_Status_Code")
    val internelStatusCode: Int?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Method_Name")
    val methodName: String?,
    @SerializedName("Model_State")
    val modelState: Any?,
    @SerializedName("Status_Code")
    val statusCode: Int?,
    @SerializedName("Success")
    val success: Boolean?
)

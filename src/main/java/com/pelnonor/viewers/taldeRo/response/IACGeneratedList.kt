package com.pelnonor.viewers.taldeRo.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Same keys and types as TaldeRoList. JsonKey names must match the response exactly, including
 * the spelling "Internel_Status_Code". Untyped Any? fields accept whatever shape the response
 * sends.
 */
@Keep
data class IACGeneratedList(
    @SerializedName("AES_Secret_IV_Value") val aESSecretIVValue: Any?,
    @SerializedName("AES_Secret_Key_Value") val aESSecretKeyValue: Any?,
    @SerializedName("Data") val data: DataGeneratedList?,
    @SerializedName("Internel_Status_Code") val internelStatusCode: Int?,
    @SerializedName("Message") val message: String?,
    @SerializedName("Method_Name") val methodName: String?,
    @SerializedName("Model_State") val modelState: Any?,
    @SerializedName("Status_Code") val statusCode: Int?,
    @SerializedName("Success") val success: Boolean?
)

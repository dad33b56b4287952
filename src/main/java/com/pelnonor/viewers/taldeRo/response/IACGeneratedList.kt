package com.pelnonor.viewers.taldeRo.response

import androidx.annotation.Keep
import json.JsonKey

/**
 * Same keys and types as TaldeRoList. JsonKey names must match the response exactly, including
 * the spelling "Internel_Status_Code". Untyped Any? fields accept whatever shape the response
 * sends.
 */
@Keep
data class IACGeneratedList(
    @JsonKey("AES_Secret_IV_Value") val aESSecretIVValue: Any?,
    @JsonKey("AES_Secret_Key_Value") val aESSecretKeyValue: Any?,
    @JsonKey("Data") val data: DataGeneratedList?,
    @JsonKey("Internel_Status_Code") val internelStatusCode: Int?,
    @JsonKey("Message") val message: String?,
    @JsonKey("Method_Name") val methodName: String?,
    @JsonKey("Model_State") val modelState: Any?,
    @JsonKey("Status_Code") val statusCode: Int?,
    @JsonKey("Success") val success: Boolean?
)

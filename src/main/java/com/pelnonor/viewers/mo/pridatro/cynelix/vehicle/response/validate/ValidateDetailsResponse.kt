/*
 * Wraps the validation reply: status codes, a success flag, a message, and the Data list of
 * ValidateDetailsList entries.
 */
package com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.validate

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must check success and data before use. The Any? fields hold
 * whatever type Gson parses, such as Double for a number or a map for an object.
 */
@Keep
data class ValidateDetailsResponse(
    @SerializedName("AES_Secret_IV_Value")
    val aESSecretIVValue: Any?,
    @SerializedName("AES_Secret_Key_Value")
    val aESSecretKeyValue: Any?,
    @SerializedName("Data")
    val data: List<ValidateDetailsList>?,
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

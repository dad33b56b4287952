/*
 * Maps the envelope of a verification reply: status codes, a success flag and message, wrapping
 * the Data list of VerifyDetailsList records.
 */
package com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.verify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep preserves the properties that Gson fills by reflection; the Any? ones take any JSON type.
 */
@Keep
data class VerifyDetailsResponse(
    @SerializedName("AES_Secret_IV_Value")
    val aESSecretIVValue: Any?,
    @SerializedName("AES_Secret_Key_Value")
    val aESSecretKeyValue: Any?,
    @SerializedName("Data")
    val data: List<VerifyDetailsList>?,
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

/*
 * Envelope that Gson parses from JSON, with status codes, a message and a Data list of
 * ResetCustomerPasswordList entries; the list and each entry may be null.
 */
package com.pelnonor.viewers.mo.pridatro.resetpassword.customer.response.reset

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Key strings must match the JSON exactly, spelling included, and the Any? fields accept any JSON
 * shape.
 */
@Keep
data class ResetCustomerPasswordResponse(
    @SerializedName("AES_Secret_IV_Value")
    val aESSecretIVValue: Any?,
    @SerializedName("AES_Secret_Key_Value")
    val aESSecretKeyValue: Any?,
    @SerializedName("Data")
    val `data`: List<ResetCustomerPasswordList?>?,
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

/*
 * Envelope that Gson parses from JSON, carrying status codes, a message and a Data list of
 * CheckCustomerIdIsValid entries; the list and any entry in it may be null.
 */
package com.pelnonor.viewers.mo.pridatro.resetpassword.customer.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Any? fields take whatever JSON shape arrives, so Gson can hand back a map, a list, a string or a
 * Double.
 */
@Keep
data class CheckCustomerIdIsValidResponse(
    @SerializedName("AES_Secret_IV_Value")
    val aESSecretIVValue: Any?,
    @SerializedName("AES_Secret_Key_Value")
    val aESSecretKeyValue: Any?,
    @SerializedName("Data")
    val `data`: List<CheckCustomerIdIsValid?>?,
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

package com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.validate

import androidx.annotation.Keep
import si.b_2

/**
 * Envelope for the validate call. Every field is nullable, so a missing Data list arrives as null
 * rather than empty; callers must check it and Success before reading rows.
 */
@Keep
data class ValidateDetailsResponse(
    @b_2("AES_Secret_IV_Value")
    val aESSecretIVValue: Any?,
    @b_2("AES_Secret_Key_Value")
    val aESSecretKeyValue: Any?,
    @b_2("Data")
    val data: List<ValidateDetailsList>?,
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

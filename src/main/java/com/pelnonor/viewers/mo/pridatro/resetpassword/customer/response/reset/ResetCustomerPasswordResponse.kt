package com.pelnonor.viewers.mo.pridatro.resetpassword.customer.response.reset

import androidx.annotation.Keep
import si.b_2

/**
 * Same envelope as CheckCustomerIdIsValidResponse except for the element type of Data. Success,
 * Status_Code and Internel_Status_Code are separate nullable values.
 */
@Keep
data class ResetCustomerPasswordResponse(
    @b_2("AES_Secret_IV_Value")
    val aESSecretIVValue: Any?,
    @b_2("AES_Secret_Key_Value")
    val aESSecretKeyValue: Any?,
    @b_2("Data")
    val `data`: List<ResetCustomerPasswordList?>?,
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

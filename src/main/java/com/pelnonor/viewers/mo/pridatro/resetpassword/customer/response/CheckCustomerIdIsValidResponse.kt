package com.pelnonor.viewers.mo.pridatro.resetpassword.customer.response

import androidx.annotation.Keep
import si.b_2

/**
 * Data is a nullable list of nullable entries, so both the list and each element need null checks.
 * The Any? fields carry no declared structure.
 */
@Keep
data class CheckCustomerIdIsValidResponse(
    @b_2("AES_Secret_IV_Value")
    val aESSecretIVValue: Any?,
    @b_2("AES_Secret_Key_Value")
    val aESSecretKeyValue: Any?,
    @b_2("Data")
    val `data`: List<CheckCustomerIdIsValid?>?,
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

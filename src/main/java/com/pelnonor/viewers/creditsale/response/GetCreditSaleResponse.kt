package com.pelnonor.viewers.creditsale.response

import androidx.annotation.Keep
import si.b_2

/**
 * The wire key spellings, including "Internel_Status_Code", must match the payload exactly; every
 * field is nullable, so a missing key is no failure.
 */
@Keep
data class GetCreditSaleResponse(
    @b_2("AES_Secret_IV_Value")
    val aESSecretIVValue: Any?,
    @b_2("AES_Secret_Key_Value")
    val aESSecretKeyValue: Any?,
    @b_2("Data")
    val `data`: ListDataDealerList?,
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

package com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.newaddnewmapping.demo

import androidx.annotation.Keep
import si.b_2

/**
 * Every field is nullable, so callers must handle a response missing any key; annotation keys must
 * match the wire names exactly.
 */
@Keep
data class listdemo(
    @b_2("AES_Secret_IV_Value")
    val aESSecretIVValue: Any?,
    @b_2("AES_Secret_Key_Value")
    val aESSecretKeyValue: Any?,
    @b_2("Data")
    val data: List<Data>?,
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

/*
 * Models a check API response with status fields, a message, a Data list and three untyped
 * nullable extras.
 */
package com.pelnonor.viewers.addcards

import androidx.annotation.Keep

@Keep
data class CheckApiResponse(
    val Success: Boolean,
    val Status_Code: Int,
    val Internel_Status_Code: Int,
    val Message: String,
    val Method_Name: String,
    val Data: List<Item>,
    val Model_State: Any?,
    val AES_Secret_Key_Value: Any?,
    val AES_Secret_IV_Value: Any?
)

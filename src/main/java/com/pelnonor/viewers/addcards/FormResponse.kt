/*
 * Holds the fields of one response envelope. @Keep stops code shrinking from removing or renaming
 * these properties.
 */
package com.pelnonor.viewers.addcards

import androidx.annotation.Keep

@Keep
data class FormResponse(
    val Success: Boolean,
    val Status_Code: Int,
    val Internel_Status_Code: Int,
    val Message: String,
    val Method_Name: String,
    val Data: List<DataItem>,
    val Model_State: Any?,
    val AES_Secret_Key_Value: Any?,
    val AES_Secret_IV_Value: Any?
)

/*
 * Holds one settings reply: success flag, status codes, message, method name, nested settings
 * data, model state, and AES key and IV strings.
 */
package com.pelnonor.viewers.landing.trackapplicationform

import androidx.annotation.Keep

@Keep
data class AppSettingsResponse(
    val Success: Boolean?=null,
    val Status_Code: Int?,
    val Internel_Status_Code: Int?,
    val Message: String?,
    val Method_Name: String?,
    val Data: MobileAppSettingsData?,
    val Model_State: String?,
    val AES_Secret_Key_Value: String?,
    val AES_Secret_IV_Value: String?
)

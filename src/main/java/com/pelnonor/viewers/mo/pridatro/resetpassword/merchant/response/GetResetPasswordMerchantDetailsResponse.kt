/*
 * Gson model of the merchant reset-password details reply. Each property is bound to the JSON key
 * in its @SerializedName. All are nullable, so absent keys decode to null, and @Keep keeps
 * shrinking from renaming them.
 */
package com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetResetPasswordMerchantDetailsResponse(
    @SerializedName("AES_Secret_IV_Value")
    val aESSecretIVValue: Any?,
    @SerializedName("AES_Secret_Key_Value")
    val aESSecretKeyValue: Any?,
    @SerializedName("Data")
    val data: List<ResetPasswordMerchantDetails>?,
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
    val success: Boolean?,
)

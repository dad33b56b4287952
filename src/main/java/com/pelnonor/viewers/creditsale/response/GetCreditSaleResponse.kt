/*
 * Top-level credit sale reply: status codes, success flag and message sit beside Data, whose
 * ListDataDealerList carries the customer and merchant lists.
 */
package com.pelnonor.viewers.creditsale.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a reply missing any key, Data included, leaves null there; check
 * success and data before reading lists.
 */
@Keep
data class GetCreditSaleResponse(
    @SerializedName("AES_Secret_IV_Value")
    val aESSecretIVValue: Any?,
    @SerializedName("AES_Secret_Key_Value")
    val aESSecretKeyValue: Any?,
    @SerializedName("Data")
    val `data`: ListDataDealerList?,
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

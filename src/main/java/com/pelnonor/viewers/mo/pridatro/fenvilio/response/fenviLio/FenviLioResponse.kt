/*
 * Holds a service reply that Gson parses from JSON, with its Data array turned into a list of
 * FenviLioResponseList rows.
 */
package com.pelnonor.viewers.mo.pridatro.fenvilio.response.fenviLio

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FenviLioResponse(
    @SerializedName("AES_Secret_IV_Value") val aESSecretIVValue: Any?,
    @SerializedName("AES_Secret_Key_Value") val aESSecretKeyValue: Any?,
    @SerializedName("Data") val data: List<FenviLioResponseList>?,
    @SerializedName("Internel_Status_Code") val internelStatusCode: Int?,
    @SerializedName("Message") val message: String?,
    @SerializedName("Method_Name") val methodName: String?,
    @SerializedName("Model_State") val modelState: Any?,
    @SerializedName("Status_Code") val statusCode: Int?,
    @SerializedName("Success") val success: Boolean?
)

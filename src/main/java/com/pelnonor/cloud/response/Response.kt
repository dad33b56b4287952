/*
 * Generic envelope for server replies: Gson maps the capitalised JSON keys onto nullable fields,
 * and the payload type is set by T.
 */
package com.pelnonor.cloud.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Response<T>(
    @SerializedName("Success") val success: Boolean? = null,
    @SerializedName("Status_Code") val statusCode: Int? = null,
    @SerializedName("Internel_Status_Code") val internalStatusCode: Int? = null,
    @SerializedName("Data") var data: T,
    @SerializedName("Method_Name") val _methodName: String? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("AES_Secret_IV_Value") val aesSecretIvValue: String? = null,
    @SerializedName("AES_Secret_Key_Value") val aesSecretKeyValue: String? = null
) {

    /**
     * A missing Success flag counts as failure, because null is not equal to true.
     */
    fun isSuccess(): Boolean {
        return success == true
    }
}

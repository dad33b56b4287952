package com.pelnonor.cloud.response

import androidx.annotation.Keep
import si.b_2

/**
 * Field names are set by the b_2 annotations, so renaming a property is safe but changing an
 * annotation string breaks mapping of that key.
 */
@Keep
data class Response<T>(
    @b_2("Success") val success: Boolean? = null,
    @b_2("Status_Code") val statusCode: Int? = null,
    @b_2("Internel_Status_Code") val internalStatusCode: Int? = null,
    @b_2("Data") var data: T,
    @b_2("Method_Name") val _methodName: String? = null,
    @b_2("Message") val message: String? = null,
    @b_2("AES_Secret_IV_Value") val aesSecretIvValue: String? = null,
    @b_2("AES_Secret_Key_Value") val aesSecretKeyValue: String? = null
) {

    /**
     * A null success counts as failure, so only an explicit true passes.
     */
    fun isSuccess(): Boolean {
        return success == true
    }
}

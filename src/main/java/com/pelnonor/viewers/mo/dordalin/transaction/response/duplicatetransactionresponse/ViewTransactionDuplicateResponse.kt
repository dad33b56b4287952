package com.pelnonor.viewers.mo.dordalin.transaction.response.duplicatetransactionresponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Class to hold response for Duplicate Receipt
 */
@Keep
data class ViewTransactionDuplicateResponse(
    @SerializedName("AES_Secret_IV_Value")
    val aESSecretIVValue: Any?,
    @SerializedName("AES_Secret_Key_Value")
    val aESSecretKeyValue: Any?,
    @SerializedName("Data")
    val data: List<DuplicateList>?,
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

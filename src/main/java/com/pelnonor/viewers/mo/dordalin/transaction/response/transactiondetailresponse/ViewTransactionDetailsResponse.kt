package com.pelnonor.viewers.mo.dordalin.transaction.response.transactiondetailresponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/***
 * Class to hold ViewTransactionDetailsResponse response
 */
@Keep
data class ViewTransactionDetailsResponse(
    @SerializedName("AES_Secret_IV_Value")
    val aESSecretIVValue: Any,
    @SerializedName("AES_Secret_Key_Value")
    val aESSecretKeyValue: Any,
    @SerializedName("Data")
    val beta: List<TransactionDetailsList>,
    @SerializedName("Internel_Status_Code")
    val internelStatusCode: Int,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Method_Name")
    val methodName: String,
    @SerializedName("Model_State")
    val modelState: Any,
    @SerializedName("Status_Code")
    val statusCode: Int,
    @SerializedName("Success")
    val success: Boolean
)

/*
 * Response envelope for the unblock customer list, where SerializedName binds each JSON key to a
 * property and the rows arrive in data as getUnblockUserList items.
 */
package com.pelnonor.viewers.unblock.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the response leaves its property null; callers
 * check success and statusCode before using data.
 */
@Keep
data class getUnblockCustomerList(
    @SerializedName("AES_Secret_IV_Value")
    val aESSecretIVValue: Any?,
    @SerializedName("AES_Secret_Key_Value")
    val aESSecretKeyValue: Any?,
    @SerializedName("Data")
    val data: List<getUnblockUserList>?,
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

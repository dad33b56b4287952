/*
 * Gson model for a whole response envelope, mapping each capitalised JSON key to a nullable
 * property, so any key missing from the JSON is left null rather than failing.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.newaddnewmapping.demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class listdemo(
    @SerializedName("AES_Secret_IV_Value")
    val aESSecretIVValue: Any?,
    @SerializedName("AES_Secret_Key_Value")
    val aESSecretKeyValue: Any?,
    @SerializedName("Data")
    val data: List<Data>?,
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

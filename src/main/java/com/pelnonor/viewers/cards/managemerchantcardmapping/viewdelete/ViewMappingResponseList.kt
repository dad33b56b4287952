/*
 * Wraps a list of mapping entries in a response envelope: Gson maps Data to that list and reads
 * status codes, a message, a method name and a success flag beside it.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping.viewdelete

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so success and data may both be null; the Any fields take whatever
 * untyped value Gson builds from the JSON.
 */
@Keep
data class ViewMappingResponseList(
    @SerializedName("AES_Secret_IV_Value")
    val aESSecretIVValue: Any?,
    @SerializedName("AES_Secret_Key_Value")
    val aESSecretKeyValue: Any?,
    @SerializedName("Data")
    val data: List<ViewMappingCardMapppingList>?,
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

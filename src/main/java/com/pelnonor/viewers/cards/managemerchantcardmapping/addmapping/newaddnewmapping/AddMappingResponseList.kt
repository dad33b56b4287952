/*
 * Models the outer envelope of a mapping-list reply: status codes, a success flag, a message and
 * the method name, with the payload under Data as a NewAddDataMappingListResponse.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.newaddnewmapping

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent key parses to null, and the Any? fields accept whatever
 * value Gson builds.
 */
@Keep
data class AddMappingResponseList(
    @SerializedName("AES_Secret_IV_Value") val aESSecretIVValue: Any?,
    @SerializedName("AES_Secret_Key_Value") val aESSecretKeyValue: Any?,
    @SerializedName("Data") val data: NewAddDataMappingListResponse?,
    @SerializedName("Internel_Status_Code") val internelStatusCode: Int?,
    @SerializedName("Message") val message: String?,
    @SerializedName("Method_Name") val methodName: String?,
    @SerializedName("Model_State") val modelState: Any?,
    @SerializedName("Status_Code") val statusCode: Int?,
    @SerializedName("Success") val success: Boolean?
)

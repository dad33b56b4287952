/*
 * Describes a reject-approval reply as a status envelope around a list of ApprovalList entries,
 * which Gson parses using the SerializedName keys.
 */
package com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.approval

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keys such as Internel_Status_Code must match the payload's spelling exactly, because a
 * mismatched key leaves its nullable property null, so success and data can be null.
 */
@Keep
data class RejectApprovalResponse(
    @SerializedName("AES_Secret_IV_Value")
    val aESSecretIVValue: Any?,
    @SerializedName("AES_Secret_Key_Value")
    val aESSecretKeyValue: Any?,
    @SerializedName("Data")
    val `data`: List<ApprovalList>?,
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

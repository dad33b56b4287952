/*
 * Gson target for a PIN reset reply, with properties mapped to the JSON keys in SerializedName.
 * Unlike the other two responses, Status here is a String.
 */
package com.pelnonor.viewers.valvovex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CCNPinResetResponse(
    @SerializedName("MobileNo") val mobileNo: String,
    @SerializedName("CIN") val cin: String,
    @SerializedName("Pin") val pin: String,
    @SerializedName("Email") val email: String,
    @SerializedName("CustomerID") val customerID: String,
    @SerializedName("Status")val status:String,
    @SerializedName("Reason")val reason:String
)

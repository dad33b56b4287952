/*
 * Holds one element of CheckCustomerIdIsValidResponse.data, and Gson fills each property from the
 * JSON key named in its @SerializedName, so renaming a property leaves the mapping unchanged.
 */
package com.pelnonor.viewers.mo.pridatro.resetpassword.customer.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckCustomerIdIsValid(
    @SerializedName("CustomerName")
    val customerName: String?,
    @SerializedName("MobileNo")
    val mobileNo: String?,
    @SerializedName("Reason")
    val reason: String?,
    @SerializedName("RegionalOffice")
    val regionalOffice: String?,
    @SerializedName("RegisteredEmailId")
    val registeredEmailId: String?,
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("ZonalOffice")
    val zonalOffice: String?,
)

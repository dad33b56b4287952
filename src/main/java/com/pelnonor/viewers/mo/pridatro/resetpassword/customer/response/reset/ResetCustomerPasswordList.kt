/*
 * Holds one element of ResetCustomerPasswordResponse.data, and Gson fills each property from the
 * JSON key named in its @SerializedName.
 */
package com.pelnonor.viewers.mo.pridatro.resetpassword.customer.response.reset

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResetCustomerPasswordList(
    @SerializedName("AlternativeEmail")
    val alternativeEmail: String?,
    @SerializedName("CustomerId")
    val customerId: String?,
    @SerializedName("CustomerName")
    val customerName: String?,
    @SerializedName("EmailId")
    val emailId: String?,
    @SerializedName("MobileNo")
    val mobileNo: String?,
    @SerializedName("Password")
    val password: String?,
    @SerializedName("Reason")
    val reason: String?,
    @SerializedName("Status")
    val status: Int?
)

/*
 * Carries the reply to a login request, which Gson fills by matching each JSON key named in
 * @SerializedName to a Kotlin property, so JSON keys may differ from the property names. Only
 * Status and StatusId map to Int; every other field, including amounts and IDs, stays a String.
 */
package com.pelnonor.viewers.landing

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginResponse(
    @SerializedName("Token")val token: String,
    @SerializedName("Status")val status: Int,
    @SerializedName("SBUTypeId")val sbuTypeId: String,
    @SerializedName("Reason")val reason: String,
    @SerializedName("LoginType")val loginType: String,
    @SerializedName("UserId")val userId: String,
    @SerializedName("UserName")val userName: String,
    @SerializedName("EmailId")val emailId: String,
    @SerializedName("UserRole")val userRole: String,
    @SerializedName("FirstName")val firstName: String,
    @SerializedName("LastName")val lastName: String,
    @SerializedName("StatusId")val statusId: Int,
    @SerializedName("StatusName")val statusName: String,
    @SerializedName("MobileNo")val mobileNo: String,
    @SerializedName("RegionalOfficeID")val regionalOfficeId: String,
    @SerializedName("RegionalOfficeName")val regionalOfficeName: String,
    @SerializedName("ZonalOfficeID")val zonalOfficeId: String,
    @SerializedName("ZonalOfficeName")val zonalOfficeName: String,
    @SerializedName("MobileUserRole")val mobileUserRole: String,
    @SerializedName("SBUName")val sbuName: String,
    @SerializedName("UserSubType")val userSubType: String,
    @SerializedName("MinimumRechargeAmount")val minimumRechargeAmount: String,
    @SerializedName("FirstTimeLoginStatus")val firstTimeLoginStatus: String
)

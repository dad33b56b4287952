package com.pelnonor.viewers.mo.pridatro.resetpassword.customer.response

import androidx.annotation.Keep
import si.b_2

@Keep
data class CheckCustomerIdIsValid(
    @b_2("CustomerName")
    val customerName: String?,
    @b_2("MobileNo")
    val mobileNo: String?,
    @b_2("Reason")
    val reason: String?,
    @b_2("RegionalOffice")
    val regionalOffice: String?,
    @b_2("RegisteredEmailId")
    val registeredEmailId: String?,
    @b_2("Status")
    val status: Int?,
    @b_2("ZonalOffice")
    val zonalOffice: String?,
)

package com.pelnonor.viewers.mo.pridatro.resetpassword.customer.response.reset

import androidx.annotation.Keep
import si.b_2

/**
 * Password is a plain String, and the toString that a data class generates includes every
 * property, this one too.
 */
@Keep
data class ResetCustomerPasswordList(
    @b_2("AlternativeEmail")
    val alternativeEmail: String?,
    @b_2("CustomerId")
    val customerId: String?,
    @b_2("CustomerName")
    val customerName: String?,
    @b_2("EmailId")
    val emailId: String?,
    @b_2("MobileNo")
    val mobileNo: String?,
    @b_2("Password")
    val password: String?,
    @b_2("Reason")
    val reason: String?,
    @b_2("Status")
    val status: Int?
)

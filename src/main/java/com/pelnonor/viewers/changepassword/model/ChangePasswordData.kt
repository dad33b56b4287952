/*
 * Plain holder of a user's profile, password, status code and optional reason.
 */
package com.pelnonor.viewers.changepassword.model

import androidx.annotation.Keep

@Keep
data class ChangePasswordData(
    val Email: String,
    val Name: String,
    val MobileNo: String,
    val Password: String,
    val Status: Int,
    val Reason: String?
)

/*
 * Groups a name, a value and a link into one record kept from shrinking, and any of the three may
 * be null.
 */
package com.pelnonor.viewers.landing.trackapplicationform

import androidx.annotation.Keep

@Keep
data class VehicleValidation(
    val Name: String?,
    val Value: String?,
    val UrlLink: String?
)

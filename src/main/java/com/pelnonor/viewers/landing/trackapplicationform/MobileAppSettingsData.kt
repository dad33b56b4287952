/*
 * Holds vehicle validation entries, client ID, merchant key, status and reason; when built in
 * Kotlin without them, list and strings default to empty values.
 */
package com.pelnonor.viewers.landing.trackapplicationform

import androidx.annotation.Keep

@Keep
data class MobileAppSettingsData(
    val vehicleValidation: MutableList<VehicleValidation>? = mutableListOf(),
    val Status: Int?,
    val clientID: String? = "",
    val merchantKey: String? = "",
    val Reason: String?
)

/*
 * Holds one add-cards form entry: flags and a card count fixed at construction, a required list of
 * vehicle types, and mutable text fields changed afterwards.
 */
package com.pelnonor.viewers.addcards

import androidx.annotation.Keep

@Keep
data class AddCardsModel(
    val isCardIdentifierVisibleForCard: Boolean? = null,
    val isMobileNumberVisibleForCardless: Boolean? = null,
    val isCardIdentifierForCardLess: Boolean? = null,
    val  isCommonForCard: Boolean? = null,
    val isCommonForCardLess: Boolean? = null,
    val vehicleTypeList: List<String>,
    val isCard: Boolean? = null,
    val  isCardLess: Boolean? = null,
    val numberOfCards: Int? = null,
    var vehicleRegex: String = "",
    var cardIdentifier: String? = "",
    var vehicleNumber: String? = "",
    var vehicleType: String? = "",
    var vehicleMake: String? = "",
    var yearOfRegistration: String? = "",
    var mobileNumber: String? = "",
    var vFlag: Boolean = false,
)

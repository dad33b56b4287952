/*
 * Gson fills these three values from the JSON keys named in each annotation, with the status held
 * as a number.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping.viewdelete

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming these fields, which Gson matches and sets by reflection.
 */
@Keep
data class AddCustomerCardResponse(
    @SerializedName("Status")
    val status: Int,
    @SerializedName("Reason")
    val reason :String,
    @SerializedName("CustomerID")
    val customerId :String
)

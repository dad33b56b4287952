/*
 * Gson model for one item in a response's "Data" list, holding a reason text and a numeric status.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.newaddnewmapping.demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("Reason")
    val reason: String?,
    @SerializedName("Status")
    val status: Int?
)

/*
 * Holds one approval entry that Gson fills from a JSON object, binding each property to the key
 * named in SerializedName instead of to its Kotlin name.
 */
package com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.approval

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing these members, and the Any? properties take whatever
 * JSON value type arrives.
 */
@Keep
data class ApprovalList(
    @SerializedName("Amount")
    val amount: Double?,
    @SerializedName("CardPreference")
    val cardPreference: Any?,
    @SerializedName("CommunicationEmailId")
    val communicationEmailId: Any?,
    @SerializedName("CommunicationMobileNo")
    val communicationMobileNo: Any?,
    @SerializedName("FeeWaiverStatus")
    val feeWaiverStatus: Int?,
    @SerializedName("NoOfCardsVerified")
    val noOfCardsVerified: Int?,
    @SerializedName("Reason")
    val reason: String?,
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("TotalNoOfCards")
    val totalNoOfCards: Int?
)

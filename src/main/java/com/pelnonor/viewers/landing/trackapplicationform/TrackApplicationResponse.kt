/*
 * Holds one application-tracking record for Gson to fill, with each SerializedName mapping a
 * PascalCase JSON key onto a camelCase property. All sixteen fields are Strings, so the dates and
 * the card count stay as raw text. Gson sets fields by reflection, so a key missing from the JSON
 * can still leave a non-null property null.
 */
package com.pelnonor.viewers.landing.trackapplicationform

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class and its fields, which
 * reflection-based deserialization relies on.
 */
@Keep
data class TrackApplicationResponse(
    @SerializedName("CustomerID")
    val customerID: String,
    @SerializedName("CustomerTypeName")
    val customerTypeName: String,
    @SerializedName("NoOfCards")
    val noOfCards: String,
    @SerializedName("FormNumber")
    val formNumber: String,
    @SerializedName("CardType")
    val cardType: String,
    @SerializedName("DateOfApplication")
    val dateOfApplication: String,
    @SerializedName("CustomerCreationDate")
    val customerCreationDate: String,
    @SerializedName("CustomerApprovalDate")
    val customerApprovalDate: String,
    @SerializedName("CardCreationDate")
    val cardCreationDate: String,
    @SerializedName("CardApprovalDate")
    val cardApprovalDate: String,
    @SerializedName("CardPersonalisationDate")
    val cardPersonalisationDate: String,
    @SerializedName("CardDeliveryDate")
    val cardDeliveryDate: String,
    @SerializedName("DispatchAWBNo")
    val dispatchAWBNo: String,
    @SerializedName("CardDispatchDate")
    val cardDispatchDate: String,
    @SerializedName("FinalStatus")
    val finalStatus: String,
    @SerializedName("DispatchCourierName")
    val dispatchCourierName: String
)

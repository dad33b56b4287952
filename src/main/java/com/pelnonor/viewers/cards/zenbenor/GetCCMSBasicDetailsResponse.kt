/*
 * Holds a card's basic CCMS details as Gson reads them from JSON. Each property is bound to the
 * key in its annotation, so a Kotlin name can change freely, but a key string must match the reply
 * exactly, spelling included. @Keep stops the shrinker from removing or renaming the class.
 */
package com.pelnonor.viewers.cards.zenbenor

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetCCMSBasicDetailsResponse(
    @SerializedName("SrNumber")
    val srNumber: String,
    @SerializedName("CardNumber")
    val cardNumber: String,
    @SerializedName("VechileNo")
    val vechileNo: String,
    @SerializedName("VehicleType")
    val vehicleType: Int,
    @SerializedName("IssueDate")
    val issueDate: String,
    @SerializedName("ExpiryDate")
    val ExpiryDate: String,
    @SerializedName("MobileNumber")
    val MobileNumber: String,
    @SerializedName("VehicleMake")
    val VehicleMake: String,
    @SerializedName("CCMSLimitOption")
    val CCMSLimitOption: Int,
    @SerializedName("Description")
    val Description: String,
    @SerializedName("CCMSReloadSaleLimitValue")
    val CCMSReloadSaleLimitValue: String,
    @SerializedName("Status")
    val Status: String,
    @SerializedName("YearOfRegistration")
    val YearOfRegistration: String
)

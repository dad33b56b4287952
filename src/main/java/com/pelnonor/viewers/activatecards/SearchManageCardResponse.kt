/*
 * Holds one card record read from JSON, with each property bound to its JSON key by
 * @SerializedName, so the Kotlin names need not match the keys: vechileNo1 reads "VehicleNo1",
 * while vechileNo reads "VechileNo". Status is the only var, so it alone can be changed after the
 * object is built; every other field stays as parsed.
 */
package com.pelnonor.viewers.activatecards

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchManageCardResponse(
    @SerializedName("SrNumber") val srNumber: Int,
    @SerializedName("CardNumber") val cardNumber: String,
    @SerializedName("CustomerID") val customerID: String,
    @SerializedName("UserID") val userID: String,
    @SerializedName("OwnedorAttachedId") val ownedorAttachedId: Int,
    @SerializedName("OwnedorAttached") val ownedorAttached: String,
    @SerializedName("VechileNo") val vechileNo: String, // Note: API field is 'VechileNo'
    @SerializedName("VehicleNo1") val vechileNo1: String? = "", // The second vehicle number field from the API data
    @SerializedName("VehicleType") val vehicleType: String,
    @SerializedName("Status") var Status: String,
    @SerializedName("YearOfRegistration") val yearOfRegistration: String,
    @SerializedName("Manufacturer") val manufacturer: String,
    @SerializedName("MobileNumber") val mobileNumber: String,
    @SerializedName("VINNumber") val vINNumber: String,
    @SerializedName("VehicleMake") val vehicleMake: String,
    @SerializedName("OwnershipType") val ownershipType: String,
    @SerializedName("FormNumber") val formNumber: String,
    @SerializedName("CardCategory") val cardCategory: String,
    @SerializedName("CardIssueType") val cardIssueType: String,
    @SerializedName("CardIdentifier") val cardIdentifier: String,
    @SerializedName("LimitTypeId") val limitTypeId: Int,
    @SerializedName("LimitTypeName") val limitTypeName: String,
    @SerializedName("CCMSReloadSaleLimitValue") val cCMSReloadSaleLimitValue: String,
    @SerializedName("CardPreference") val cardPreference: String,
    @SerializedName("IndividualOrgName") val individualOrgName: String,
    @SerializedName("RegionalOfficeName") val regionalOfficeName: String
)

package com.pelnonor.viewers.cards.zenbenor

import androidx.annotation.Keep
import si.b_2

/**
 * Field names follow the wire keys, including the "VechileNo" spelling; changing an annotation
 * string breaks the mapping for that field.
 */
@Keep
data class GetCCMSBasicDetailsResponse(
    @b_2("SrNumber")
    val srNumber: String,
    @b_2("CardNumber")
    val cardNumber: String,
    @b_2("VechileNo")
    val vechileNo: String,
    @b_2("VehicleType")
    val vehicleType: Int,
    @b_2("IssueDate")
    val issueDate: String,
    @b_2("ExpiryDate")
    val ExpiryDate: String,
    @b_2("MobileNumber")
    val MobileNumber: String,
    @b_2("VehicleMake")
    val VehicleMake: String,
    @b_2("CCMSLimitOption")
    val CCMSLimitOption: Int,
    @b_2("Description")
    val Description: String,
    @b_2("CCMSReloadSaleLimitValue")
    val CCMSReloadSaleLimitValue: String,
    @b_2("Status")
    val Status: String,
    @b_2("YearOfRegistration")
    val YearOfRegistration: String
)

/*
 * Maps one vehicle verification record from JSON, matching each property to the key in its
 * SerializedName; VerifyDetailsResponse holds a list of these under Data.
 */
package com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.verify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key leaves it null; the Any? properties accept whatever
 * JSON type arrives, while Reason and Status need a string and an integer.
 */
@Keep
data class VerifyDetailsList(
    @SerializedName("FitnessUpto")
    val fitnessUpto: Any?,
    @SerializedName("FuelType")
    val fuelType: Any?,
    @SerializedName("InsuranceUpto")
    val insuranceUpto: Any?,
    @SerializedName("MakerModel")
    val makerModel: Any?,
    @SerializedName("OwnerName")
    val ownerName: Any?,
    @SerializedName("RcStatus")
    val rcStatus: Any?,
    @SerializedName("Reason")
    val reason: String?,
    @SerializedName("RegistrationDate")
    val registrationDate: Any?,
    @SerializedName("SeatingCapacity")
    val seatingCapacity: Any?,
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("VehicleCatgory")
    val vehicleCatgory: Any?,
    @SerializedName("VehicleNo")
    val vehicleNo: Any?,
    @SerializedName("VehicleType")
    val vehicleType: Any?
)

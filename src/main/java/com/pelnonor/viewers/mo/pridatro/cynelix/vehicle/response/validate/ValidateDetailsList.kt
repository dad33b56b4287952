/*
 * Describes one entry of a validation reply, holding a card's status, fee-payment and waiver
 * details, customer reference, form number and vehicle data. Gson fills each property from the
 * JSON key named in its @SerializedName, so keys spelled as VechileNo and Mobileno must match the
 * payload exactly.
 */
package com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.validate

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ValidateDetailsList(
    @SerializedName("CardId")
    val cardId: Int,
    @SerializedName("CardIdentifier")
    val cardIdentifier: Any? = null,
    @SerializedName("CardPreference")
    val cardPreference: Any?,
    @SerializedName("CardStatus")
    val cardStatus: String?,
    @SerializedName("CustomerReferenceNo")
    val customerReferenceNo: Int?,
    @SerializedName("FeePaymentDate")
    val feePaymentDate: Any?,
    @SerializedName("FeePaymentNo")
    val feePaymentNo: Any?,
    @SerializedName("FeePaymentsCollectFeeWaiverId")
    val feePaymentsCollectFeeWaiverId: Int?,
    @SerializedName("FeePaymentsCollectorFeeWaiver")
    val feePaymentsCollectorFeeWaiver: String?,
    @SerializedName("FormNumber")
    val formNumber: Long?,
    @SerializedName("Mobileno")
    val mobileno: Any? = null,
    @SerializedName("Remarks")
    val remarks: String?,
    @SerializedName("VechileNo")
    val vechileNo: String?,
    @SerializedName("VehicleMake")
    val vehicleMake: String?,
    @SerializedName("VehicleType")
    val vehicleType: String?,
    @SerializedName("YearOfRegistration")
    val yearOfRegistration: Int?
)

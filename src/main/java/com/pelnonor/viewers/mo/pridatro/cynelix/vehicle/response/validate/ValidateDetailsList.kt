package com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.validate

import androidx.annotation.Keep
import si.b_2

@Keep
data class ValidateDetailsList(
    @b_2("CardId")
    val cardId: Int,
    @b_2("CardIdentifier")
    val cardIdentifier: Any? = null,
    @b_2("CardPreference")
    val cardPreference: Any?,
    @b_2("CardStatus")
    val cardStatus: String?,
    @b_2("CustomerReferenceNo")
    val customerReferenceNo: Int?,
    @b_2("FeePaymentDate")
    val feePaymentDate: Any?,
    @b_2("FeePaymentNo")
    val feePaymentNo: Any?,
    @b_2("FeePaymentsCollectFeeWaiverId")
    val feePaymentsCollectFeeWaiverId: Int?,
    @b_2("FeePaymentsCollectorFeeWaiver")
    val feePaymentsCollectorFeeWaiver: String?,
    @b_2("FormNumber")
    val formNumber: Long?,
    @b_2("Mobileno")
    val mobileno: Any? = null,
    @b_2("Remarks")
    val remarks: String?,
    @b_2("VechileNo")
    val vechileNo: String?,
    @b_2("VehicleMake")
    val vehicleMake: String?,
    @b_2("VehicleType")
    val vehicleType: String?,
    @b_2("YearOfRegistration")
    val yearOfRegistration: Int?
)

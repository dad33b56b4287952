/*
 * Holds one element of the reply's Data array, parsed by Gson. Each SerializedName key must match
 * the JSON spelling exactly.
 */
package com.pelnonor.viewers.mo.pridatro.fenvilio.response.fenviLio

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * isExpanded and isStatus have no SerializedName, so Gson binds them by field name. Since the
 * class has no no-arg constructor, an absent key leaves them false. They are var, so they can
 * change after parsing.
 */
@Keep
data class FenviLioResponseList(
    @SerializedName("CardNumber") val cardNumber: String?,
    @SerializedName("CustomerID") val customerID: String?,
    @SerializedName("FormNumber") val formNumber: String?,
    @SerializedName("Manufacturer") val manufacturer: String?,
    @SerializedName("PaymentType") val paymentType: Int?,
    @SerializedName("Reason") val reason: String?,
    @SerializedName("ReissueReason") val reissueReason: String?,
    @SerializedName("RequestStatus") val requestStatus: String?,
    @SerializedName("Status") val status: Int?,
    @SerializedName("UserNo") val userNo: String?,
    @SerializedName("VechileNo") val vechileNo: String?,
    @SerializedName("VehicleType") val vehicleType: String?,
    @SerializedName("YearOfRegistration") val yearOfRegistration: String?,
    var isExpanded:Boolean,
    var isStatus:Boolean

)

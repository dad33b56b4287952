/*
 * One entry of the item list inside RequestData, holding card number, customer id, form number,
 * vehicle number, remarks and a payment mode held as an Int.
 */
package com.pelnonor.viewers.mo.pridatro.fenvilio.response.approvereject

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The key "VechileNo" must keep that spelling, since it names the JSON field.
 */
@Keep
data class TypeApproveRejectFenviLioRequest(
    @SerializedName("CardNo")
    val cardNo: String?,
    @SerializedName("CustomerId")
    val customerId: String?,
    @SerializedName("FormNumber")
    val formNumber: String?,
    @SerializedName("PaymentMode")
    val paymentMode: Int?,
    @SerializedName("Remarks")
    val remarks: String?,
    @SerializedName("VechileNo")
    val vechileNo: String?
)

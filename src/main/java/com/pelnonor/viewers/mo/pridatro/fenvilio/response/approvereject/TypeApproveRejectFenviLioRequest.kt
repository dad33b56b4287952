package com.pelnonor.viewers.mo.pridatro.fenvilio.response.approvereject

import androidx.annotation.Keep
import si.b_2

/**
 * The "VechileNo" key and property spelling must stay unchanged to match the JSON. PaymentMode is
 * an Int?, not a string.
 */
@Keep
data class TypeApproveRejectFenviLioRequest(
    @b_2("CardNo")
    val cardNo: String?,
    @b_2("CustomerId")
    val customerId: String?,
    @b_2("FormNumber")
    val formNumber: String?,
    @b_2("PaymentMode")
    val paymentMode: Int?,
    @b_2("Remarks")
    val remarks: String?,
    @b_2("VechileNo")
    val vechileNo: String?
)

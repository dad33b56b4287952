package com.pelnonor.viewers.mo.pridatro.cynelix.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One pending card-application form of the approvals list; every field may be absent in the
 * reply. isExpanded is the row's local open/closed state and is not sent.
 */
@Keep
data class CyneLixList(
    @SerializedName("FormNumber") val formNumber: Long? = null,
    @SerializedName("CustomerId") val customerId: String? = null,
    @SerializedName("CustomerName") val customerName: String? = null,
    @SerializedName("PaymentType") val paymentType: String? = null,
    @SerializedName("RO") val RO: String? = null,
    @SerializedName("ZO") val ZO: String? = null,
    @SerializedName("TotalCards") val totalCards: String? = null,
    @SerializedName("CreatedBy") val createdBy: String? = null,
    @SerializedName("CreatedDate") val createdDate: String? = null,
) {
    @Transient
    var isExpanded: Boolean = false
}

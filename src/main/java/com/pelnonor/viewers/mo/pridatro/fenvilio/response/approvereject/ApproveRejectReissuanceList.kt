package com.pelnonor.viewers.mo.pridatro.fenvilio.response.approvereject

import androidx.annotation.Keep
import si.b_2

/**
 * Keep stops shrinking from renaming these fields, so the b_2 keys keep matching the JSON. Every
 * field is nullable.
 */
@Keep
data class ApproveRejectReissuanceList(
    @b_2("Reason")
    val reason: String?,
    @b_2("Status")
    val status: Int?
)

package com.pelnonor.viewers.cards.zenbenor

import androidx.annotation.Keep
import si.b_2

/**
 * Each field is bound by the wire name in its annotation, so renaming a property leaves the
 * mapping intact.
 */
@Keep
data class CCMSBalanceDetail(
    @b_2("ActualCCMSBalance")
    val actualCCMSBalance: Double,
    @b_2("UnallocatedCCMSBalance")
    val unallocatedCCMSBalance: Double,
    @b_2("CCMSUnlimitedStatus")
    val cCMSUnlimitedStatus: Double,
    @b_2("Status")
    val status: Int,
    @b_2("Reason")
    val reason: String
)

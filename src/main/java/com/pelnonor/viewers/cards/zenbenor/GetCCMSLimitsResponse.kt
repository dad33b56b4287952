package com.pelnonor.viewers.cards.zenbenor

import androidx.annotation.Keep
import si.b_2

/**
 * Wraps the balance and basic-detail objects that come back together for one card.
 */
@Keep
data class GetCCMSLimitsResponse(
    @b_2("CCMSBalanceDetail")
    val cCMSBalanceDetail: CCMSBalanceDetail,
    @b_2("CCMSBasicDetail")
    val cCMSBasicDetail: GetCCMSBasicDetailsResponse
)

/*
 * Pairs one card's balance and basic details, which Gson parses from the reply's CCMSBalanceDetail
 * and CCMSBasicDetail objects.
 */
package com.pelnonor.viewers.cards.zenbenor

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetCCMSLimitsResponse(
    @SerializedName("CCMSBalanceDetail")
    val cCMSBalanceDetail: CCMSBalanceDetail,
    @SerializedName("CCMSBasicDetail")
    val cCMSBasicDetail: GetCCMSBasicDetailsResponse
)

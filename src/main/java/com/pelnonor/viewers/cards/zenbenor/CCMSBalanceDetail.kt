/*
 * Holds the balance part of a CCMS limits reply. Gson fills each property from the JSON key named
 * in its annotation, and @Keep stops the shrinker from renaming them.
 */
package com.pelnonor.viewers.cards.zenbenor

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CCMSBalanceDetail(
    @SerializedName("ActualCCMSBalance")
    val actualCCMSBalance: Double,
    @SerializedName("UnallocatedCCMSBalance")
    val unallocatedCCMSBalance: Double,
    @SerializedName("CCMSUnlimitedStatus")
    val cCMSUnlimitedStatus: Double,
    @SerializedName("Status")
    val status: Int,
    @SerializedName("Reason")
    val reason: String
)

/*
 * Carries numeric summary figures that Gson parses from JSON by their exact key names; a missing
 * key leaves its field null.
 */
package com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each key string must match the payload's spelling and case, because Gson compares field names
 * exactly.
 */
@Keep
data class CustomerAccountSummery2(
    @SerializedName("ClosingsBalance")
    val closingsBalance: Double?,
    @SerializedName("DriveStarsEarned")
    val driveStarsEarned: Double?,
    @SerializedName("DriveStarsExpired")
    val driveStarsExpired: Double?,
    @SerializedName("DriveStarsExpiring")
    val driveStarsExpiring: Double?,
    @SerializedName("DriveStarsRedeemed")
    val driveStarsRedeemed: Double?,
    @SerializedName("OpeningBalance")
    val openingBalance: Double?,
    @SerializedName("PromotionalDriveStarsEarned")
    val promotionalDriveStarsEarned: Double?
)

package com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse

import androidx.annotation.Keep
import si.b_2

/**
 * All amounts are nullable Doubles. A null may not mean zero, so check before combining values,
 * and expect floating-point rounding in sums.
 */
@Keep
data class CustomerAccountSummery2(
    @b_2("ClosingsBalance")
    val closingsBalance: Double?,
    @b_2("DriveStarsEarned")
    val driveStarsEarned: Double?,
    @b_2("DriveStarsExpired")
    val driveStarsExpired: Double?,
    @b_2("DriveStarsExpiring")
    val driveStarsExpiring: Double?,
    @b_2("DriveStarsRedeemed")
    val driveStarsRedeemed: Double?,
    @b_2("OpeningBalance")
    val openingBalance: Double?,
    @b_2("PromotionalDriveStarsEarned")
    val promotionalDriveStarsEarned: Double?
)

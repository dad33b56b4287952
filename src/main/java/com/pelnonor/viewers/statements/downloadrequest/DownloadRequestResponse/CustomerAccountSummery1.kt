package com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse

import androidx.annotation.Keep
import si.b_2

/**
 * Balance is a String while the other amounts are Double, so parse it before doing arithmetic.
 */
@Keep
data class CustomerAccountSummery1(
    @b_2("Balance")
    val balance: String?,
    @b_2("CCMS")
    val cCMS: Double?,
    @b_2("Cash")
    val cash: Double?,
    @b_2("DriveStar")
    val driveStar: Double?
)

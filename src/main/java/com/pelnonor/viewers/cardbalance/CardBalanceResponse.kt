package com.pelnonor.viewers.cardbalance

import androidx.annotation.Keep
import si.b_2

/**
 * Kept for the same reason; each property binds to the b_2 key beside it. Amounts are Double, so
 * sums and comparisons can carry rounding error. RegionalOfficeID is an Int, not a String like
 * CustomerID.
 */
@Keep
data class CardBalanceResponse(@b_2("CustomerID") val customerID : String,
                          @b_2("IndividualOrgName") val individualOrgName : String,
                          @b_2("RegionalOfficeID") val regionalOfficeID : Int,
                          @b_2("RegionalOfficeName") val regionalOfficeName : String,
                          @b_2("CardBalance") val cardBalance : Double,
                          @b_2("CCMSLimitValue") val ccmsLimitValue : Double,
                          @b_2("Drivestars") val drivestars : Double,
                          @b_2("ExpiredDrivestars") val expiredDrivestars : Double,
                          @b_2("ExpiringDrivestars") val expiringDrivestars : Double,
                          @b_2("CashPurseLimit") val cashPurseLimit : Double,
                          @b_2("DailyCashLimitBalance") val dailyCashLimitBalance : Double)

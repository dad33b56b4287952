package com.pelnonor.viewers.cardbalance

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept for the same reason; each property binds to the SerializedName key beside it. Amounts are Double, so
 * sums and comparisons can carry rounding error. RegionalOfficeID is an Int, not a String like
 * CustomerID.
 */
@Keep
data class CardBalanceResponse(@SerializedName("CustomerID") val customerID : String,
                          @SerializedName("IndividualOrgName") val individualOrgName : String,
                          @SerializedName("RegionalOfficeID") val regionalOfficeID : Int,
                          @SerializedName("RegionalOfficeName") val regionalOfficeName : String,
                          @SerializedName("CardBalance") val cardBalance : Double,
                          @SerializedName("CCMSLimitValue") val ccmsLimitValue : Double,
                          @SerializedName("Drivestars") val drivestars : Double,
                          @SerializedName("ExpiredDrivestars") val expiredDrivestars : Double,
                          @SerializedName("ExpiringDrivestars") val expiringDrivestars : Double,
                          @SerializedName("CashPurseLimit") val cashPurseLimit : Double,
                          @SerializedName("DailyCashLimitBalance") val dailyCashLimitBalance : Double)

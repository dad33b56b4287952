package com.pelnonor.viewers.mo.pridatro.fuelredemptions.model

import androidx.annotation.Keep
import si.b_2

@Keep
data class GetApproveFuelLoyaltyRedemptionDetailData(
    @b_2("CustomerId")
    val customerId: String? = null,
    @b_2("CustomerName")
    val customerName: String? = null,
    @b_2("RequestNumber")
    val requestNumber: String? = null,
    @b_2("RequestedDate")
    val requestDate: String? = null,
    @b_2("ProductName")
    val productName: String? = null,
    @b_2("Points")
    val points: String? = null,
    @b_2("BalancePoints")
    val balancePoints: String? = null,
    @b_2("Amount")
    val amount: String? = null,
    @b_2("CustomerType")
    val customerType: String? = null
)

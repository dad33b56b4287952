/*
 * Holds one fuel loyalty redemption detail record that Gson fills by the SerializedName keys;
 * every field is nullable with a null default, and points and amount arrive as strings that
 * callers must parse.
 */
package com.pelnonor.viewers.mo.pridatro.fuelredemptions.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinkers from removing this class, so Gson can still fill it by reflection;
 * requestDate is read from the "RequestedDate" key.
 */
@Keep
data class GetApproveFuelLoyaltyRedemptionDetailData(
    @SerializedName("CustomerId")
    val customerId: String? = null,
    @SerializedName("CustomerName")
    val customerName: String? = null,
    @SerializedName("RequestNumber")
    val requestNumber: String? = null,
    @SerializedName("RequestedDate")
    val requestDate: String? = null,
    @SerializedName("ProductName")
    val productName: String? = null,
    @SerializedName("Points")
    val points: String? = null,
    @SerializedName("BalancePoints")
    val balancePoints: String? = null,
    @SerializedName("Amount")
    val amount: String? = null,
    @SerializedName("CustomerType")
    val customerType: String? = null
)

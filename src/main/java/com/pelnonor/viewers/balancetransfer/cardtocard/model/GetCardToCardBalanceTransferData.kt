/*
 * Describes one card row for the card-to-card balance transfer as Gson parses it, matching keys
 * such as VechileNo and Mobileno exactly as spelled. Every field except srNumber is nullable and
 * defaults to null, so an absent key leaves it null. Status is a String here, unlike the Int in
 * the transfer responses, and only vehicleNo is a var that can change after parsing.
 */
package com.pelnonor.viewers.balancetransfer.cardtocard.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetCardToCardBalanceTransferData(

        @SerializedName("SrNumber")
        val srNumber: Int,
        @SerializedName("CardNumber")
        val cardNumber: String? = null,
        @SerializedName("CustomerID")
        val customerId: String? = null,
        @SerializedName("VechileNo")
        var vehicleNo: String? = null,
        @SerializedName("Mobileno")
        val mobileNo: String? = null,
        @SerializedName("IssueDate")
        val issueDate: String? = null,
        @SerializedName("ExpiryDate")
        val expiryDate: String? = null,
        @SerializedName("CardStatus")
        val cardStatus: String? = null,
        @SerializedName("CardBalance")
        val cardBalance: Double? = null,
        @SerializedName("Status")
        val status: String? = null,
        @SerializedName("Reason")
        val reason: String? = null

)

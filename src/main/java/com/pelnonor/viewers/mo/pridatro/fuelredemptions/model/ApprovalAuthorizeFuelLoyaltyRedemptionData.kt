package com.pelnonor.viewers.mo.pridatro.fuelredemptions.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Field names in the SerializedName annotations are the wire keys, so renaming a property is safe but
 * changing a key string breaks mapping. Every field defaults to null, so absent keys leave it
 * null.
 */
@Keep
data class ApprovalAuthorizeFuelLoyaltyRedemptionData(
    @SerializedName("LoyaltyRequestNumber")
    val loyaltyRequestNumber: String? = null,
    @SerializedName("MobileNo")
    val mobileNo: String? = null,
    @SerializedName("EmailID")
    val emailId: String? = null,
    @SerializedName("CreatedDate")
    val createdDate: String? = null,
    @SerializedName("TransactionAmount")
    val transactionAmount: String? = null,
    @SerializedName("CCMSBalance")
    val cCMSBalance: String? = null,
    @SerializedName("LoyaltyStatus")
    val loyaltyStatus: String? = null,
    @SerializedName("Status")
    val status: Int? = null,
    @SerializedName("Reason")
    val reason: String? = null
)
